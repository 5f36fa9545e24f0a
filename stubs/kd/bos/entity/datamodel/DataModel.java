/*
 * Stand-in for the host platform's data model of a form: field values by name. Like the host,
 * setValue tells each plug-in of the form through propertyChanged when a value changes.
 */
package kd.bos.entity.datamodel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kd.bos.entity.datamodel.events.PropertyChangedArgs;
import kd.bos.form.plugin.AbstractFormPlugin;

public class DataModel {

    private final Map<String, Object> values = new HashMap<>();
    private final List<AbstractFormPlugin> plugins = new ArrayList<>();

    public void addPlugin(AbstractFormPlugin plugin) {
        plugins.add(plugin);
    }

    public Object getValue(String name) {
        return values.get(name);
    }

    public void setValue(String name, Object value) {
        Object old = values.put(name, value);
        if (!Objects.equals(old, value)) {
            for (AbstractFormPlugin plugin : plugins) {
                plugin.propertyChanged(new PropertyChangedArgs(name, value));
            }
        }
    }
}

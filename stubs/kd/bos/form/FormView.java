/*
 * Stand-in for the host platform's form view: it holds the data model, puts plug-ins on the form,
 * keeps each tip shown in order, and prints a control's value when it is refreshed.
 */
package kd.bos.form;

import java.util.ArrayList;
import java.util.List;

import kd.bos.entity.datamodel.DataModel;
import kd.bos.form.plugin.AbstractFormPlugin;

public class FormView {

    private final DataModel model = new DataModel();
    private final List<String> tips = new ArrayList<>();

    public void addPlugin(AbstractFormPlugin plugin) {
        plugin.setView(this);
        model.addPlugin(plugin);
    }

    public DataModel getModel() {
        return model;
    }

    public List<String> getTips() {
        return tips;
    }

    public void showTipNotification(String msg) {
        tips.add(msg);
    }

    public void updateView(String key) {
        System.out.println(key + " = " + model.getValue(key));
    }
}

/*
 * Stand-in for the host platform's event of a changed field: the field and its new value.
 */
package kd.bos.entity.datamodel.events;

/**
 * Pairs a field name with a single change whose only data is the new value.
 */
public class PropertyChangedArgs {

    private final Property property;
    private final ChangeData[] changeSet;

    public PropertyChangedArgs(String name, Object newValue) {
        this.property = new Property(name);
        this.changeSet = new ChangeData[] {new ChangeData(newValue)};
    }

    public Property getProperty() {
        return property;
    }

    public ChangeData[] getChangeSet() {
        return changeSet;
    }

    public static class Property {

        private final String name;

        Property(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public static class ChangeData {

        private final Object newValue;

        ChangeData(Object newValue) {
            this.newValue = newValue;
        }

        public Object getNewValue() {
            return newValue;
        }
    }
}

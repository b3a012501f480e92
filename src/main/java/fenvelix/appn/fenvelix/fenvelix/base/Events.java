/*
 * Holds event payload types; its one nested class bundles a message string with two int values, a
 * selected item and a property id.
 */
package fenvelix.appn.fenvelix.fenvelix.base;

public class Events {
    /**
     * Immutable: fields are set only in the constructor and exposed through getters.
     */
    public static class FragmentActivityMessage{
        private String message;
        private int selecteditem;
        private int propertyid;
        public FragmentActivityMessage(String message,int selecteditem,int propertyid) {
            this.message = message;
            this.selecteditem= selecteditem;
            this.propertyid = propertyid;
        }
        public String getMessage() {
            return message;
        }
        public int getSelecteditem() {
            return selecteditem;
        }

        public int getPropertyid() {
            return propertyid;
        }
    }
}

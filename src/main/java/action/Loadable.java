/*
 * Declares enabled, ready and valid checks; isUsable requires enabled and ready but ignores
 * isValid.
 */
package action;

public interface Loadable {
    boolean isEnabled();
    
    boolean isReady();
    
    boolean isValid();
    
    public static abstract class LoadableChecks {
        public static boolean isUsable(Loadable loadable) {
            return loadable.isEnabled() && loadable.isReady();
        }
    }
}

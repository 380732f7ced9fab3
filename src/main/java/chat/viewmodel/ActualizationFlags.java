/*
 * isActualizationEnabled returns true unconditionally, with no state consulted.
 */
package chat.viewmodel;

public abstract class ActualizationFlags {
    public static boolean isActualizationEnabled() {
        return true;
    }
}

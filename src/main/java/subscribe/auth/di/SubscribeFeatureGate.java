/*
 * isEnabled always returns true; it reads no state and takes no input.
 */
package subscribe.auth.di;

public abstract class SubscribeFeatureGate {
    public static boolean isEnabled() {
        return true;
    }
}

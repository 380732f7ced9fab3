/*
 * Holds a non-final static tag string equal to SubscribeAuthFragmentTag's value.
 */
package subscribe.auth.di;

public abstract class SubscribeAuthRouteTag {

    public static String tag = "de.lanvivex.subscribe.ui.auth.b";
}

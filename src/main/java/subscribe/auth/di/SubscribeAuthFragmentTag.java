/*
 * Exposes one public, non-final static string field named tag.
 */
package subscribe.auth.di;

public abstract class SubscribeAuthFragmentTag {

    public static String tag = "de.lanvivex.subscribe.ui.auth.b";
}

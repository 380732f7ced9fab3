/*
 * A single navigation action with no arguments and no result.
 */
package app.deeplink.invite;

public interface ShareNavigation {

    void navigate();
}

/*
 * Writes the given AppRouter into an EmailValidationUpdateFragment's router field; it sets no
 * other dependency.
 */
package emailupdate;

import app.navigation3.AppRouter;
import de.lanvivex.profile.fragment.email.update.EmailValidationUpdateFragment;

public final class EmailValidationUpdateInjector {

    public static void injectRouter(EmailValidationUpdateFragment fragment, AppRouter activityNavigator) {
        fragment.router = activityNavigator;
    }
}

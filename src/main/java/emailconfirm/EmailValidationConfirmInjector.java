/*
 * Writes the given AppRouter into an EmailValidationConfirmFragment's router field; nothing else
 * is set here.
 */
package emailconfirm;

import app.navigation3.AppRouter;
import de.lanvivex.profile.fragment.email.confirm.EmailValidationConfirmFragment;

public final class EmailValidationConfirmInjector {

    public static void injectRouter(EmailValidationConfirmFragment fragment, AppRouter activityNavigator) {
        fragment.router = activityNavigator;
    }
}

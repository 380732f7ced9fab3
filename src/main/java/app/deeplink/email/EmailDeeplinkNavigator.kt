/*
 * Opens one of two screens by class name through InternalDeeplinkActivity: the guest-mode dialog
 * when isGuest is true, otherwise the email validation update fragment. Both get tabNavigation 4
 * in the bundle.
 */
package app.deeplink.email

import androidx.core.os.bundleOf
import de.lanvivex.deeplink.activity.InternalDeeplinkActivity

class EmailDeeplinkNavigator : EmailActualiseDeeplinkHandler() {

    override fun openEmailActualise(isGuest: Boolean) {
        InternalDeeplinkActivity.startScreen(
            context,
            if (isGuest) FRAGMENT_OFFLINE else FRAGMENT_EMAIL_UPDATE,
            bundleOf("tabNavigation" to 4)
        )
    }

    private companion object {
        const val FRAGMENT_OFFLINE = "de.lanvivex.authentication.ui.dialog.DialogGuestMode"

        const val FRAGMENT_EMAIL_UPDATE = "de.lanvivex.profile.fragment.email.update.EmailValidationUpdateFragment"
    }
}

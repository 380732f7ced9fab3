/*
 * Answers the e-mail subscribe link by starting the subscribe dialog screen through
 * InternalDeeplinkActivity, with no arguments.
 */
package deeplink4

import de.lanvivex.deeplink.activity.InternalDeeplinkActivity

internal class CheckoutDeeplinkNavigator : EmailSubscribeDeepLinkHandler() {

    override fun onEmailSubscribe() {
        InternalDeeplinkActivity.startScreen(context, "de.lanvivex.subscribe.ui.dialog.DialogSubscribe")
    }
}

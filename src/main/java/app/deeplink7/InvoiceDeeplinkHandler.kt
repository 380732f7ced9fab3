/*
 * After a successful subscription, opens the subscribe success dialog, named by its class, through
 * InternalDeeplinkActivity.
 */
package app.deeplink7

import de.lanvivex.deeplink.activity.InternalDeeplinkActivity

class InvoiceDeeplinkHandler : SubscribedDeepLinkHandler() {

    override fun onSubscribeSuccess() {
        InternalDeeplinkActivity.startScreen(context, "de.lanvivex.subscribe.ui.dialog.success.DialogSubscribeSuccess")
    }
}

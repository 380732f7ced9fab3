/*
 * Opens the pay-link screen through InternalDeeplinkActivity, passing the link as "P_HASH" with
 * "clearAllStack" set to false and "KEEP_SELECTED_TAB" set to true.
 */
package app.paylink2

import androidx.core.os.bundleOf
import de.lanvivex.deeplink.activity.InternalDeeplinkActivity

public class PayLinkDeeplinkRouter : PaylinkDeeplinkHandler(){

    override fun openPayLink(paylinkUrl: String) {
        InternalDeeplinkActivity.startScreen(
            context,
            "de.lanvivex.paylink.paylink.PayLinkFragment",
            bundleOf(
                "P_HASH" to paylinkUrl,
                "clearAllStack" to false,
                "KEEP_SELECTED_TAB" to true
            )
        )
    }

    companion object

}

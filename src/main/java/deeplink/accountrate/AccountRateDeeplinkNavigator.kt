/*
 * Implements openAccountRate by starting the rate screen through InternalDeeplinkActivity.
 */
package deeplink.accountrate

import androidx.core.os.bundleOf
import de.lanvivex.deeplink.activity.InternalDeeplinkActivity

class AccountRateDeeplinkNavigator : AccountRateDeeplinkHandler() {

    override fun openAccountRate() {
        // Passes the same tabNavigation value the settings links use.
        InternalDeeplinkActivity.startScreen(
            context,
            "de.lanvivex.rateus.fragment.rate.RateFragment",
            bundleOf("tabNavigation" to 4)
        )
    }
}

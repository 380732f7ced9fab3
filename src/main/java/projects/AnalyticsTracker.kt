/*
 * Sends the AccountCountryItem analytics event each time a screen is reported opened.
 */
package projects

import account.AccountCountryItem
import analytics5.Analytics
import io.LifecycleListener

class AnalyticsTracker(private val analytics: Analytics) : LifecycleListener {

    fun trackScreen() {
        analytics.track(AccountCountryItem)
    }

    override fun onScreenOpened() = trackScreen()
}

package analytics5

import app.analytics7.AppsflyerAction

/**
 * A dispatcher that takes the install attribution AppsFlyer reports.
 */
interface AttributionReceiver {
    fun receiveAttribution(action: AppsflyerAction)
}

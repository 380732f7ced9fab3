/*
 * Subscription tracking event named by its SubscriptionSource label for KmtxProvider trackers and
 * unnamed for other trackers. The screen params always carry the name. When the source also
 * implements TrackerSettings, they add the email and push settings converted with toInt.
 */
package analytics11

import analytics.dispatch.AnalyticsKit
import de.lanvivex.core.util.toInt
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class SubscriptionEvent(
    val data: SubscriptionSource
) : TrackingEventBase() {

    override fun getEventName(
        tracker: AnalyticsKit
    ): String {

        return when (tracker) {
            is KmtxProvider -> {
                data.label
            }

            else -> {
                ""
            }
        }
    }

    override fun addScreenParams(
        tracker: KmtxProvider,
        params: MutableMap<String, Any>
    ) {

        // An empty label is written as it is, with no check like the one in DailyBonusEvent.
        params["event_name"] = getEventName(tracker)

        if (data is TrackerSettings) {
            params["is_email_subscribed"] = data.emailSubscribed().toInt()
            params["push"] = data.push().toInt()
        }
    }
}

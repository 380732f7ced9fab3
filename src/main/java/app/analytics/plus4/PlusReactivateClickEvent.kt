/*
 * Defines the Plus reactivate-subscription click event. Its name depends on the kit, and its
 * screen params carry the event name plus the superclass's start and end values as strings.
 */
package app.analytics.plus4

import analytics.dispatch.AnalyticsKit
import analytics.events5.IntRange2
import app.fenroza.KmtxProvider

class PlusReactivateClickEvent(
  planType: Int,
  subscriptionType: Int
) : IntRange2(planType, subscriptionType) {

  /**
   * KmtxProvider gets "lanvivex_plus_reactivate_subscription"; every other kit gets
   * "Reactivate%Click".
   */
  override fun eventName(kit: AnalyticsKit): String {
    return when (kit) {
      is KmtxProvider -> "lanvivex_plus_reactivate_subscription"
      else -> "Reactivate%Click"
    }
  }

  override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
    super.addScreenParams(kit, params)
    params["event_name"] = eventName(kit)
    params["plus_package_name"] = start.toString()
    params["plus_subscription_type"] = end.toString()
  }
}

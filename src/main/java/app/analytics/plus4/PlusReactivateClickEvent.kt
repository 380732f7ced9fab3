package app.analytics.plus4

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider

class PlusReactivateClickEvent(
  planType: Int,
  subscriptionType: Int
) : SubscriptionEvents(planType, subscriptionType) {

  /**
   * KmtxProvider kits get the snake_case event name; every other kit gets the percent-separated
   * one.
   */
  override fun eventName(kit: AnalyticsKit): String {
    return when (kit) {
      is KmtxProvider -> "lanvivex_plus_reactivate_subscription"
      else -> "Reactivate%Click"
    }
  }

  override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, String>) {
    // Called before the puts below, so these three keys win over any same keys set by the base.
    super.addScreenParams(kit, params)
    params["event_name"] = eventName(kit)
    params["plus_package_name"] = packageName().toString()
    params["plus_subscription_type"] = subscriptionType().toString()
  }
}

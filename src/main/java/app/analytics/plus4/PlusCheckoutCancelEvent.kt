/*
 * Defines the analytics event for cancelling Plus checkout. Its event name depends on the kit, and
 * it adds that name to the screen params that the superclass builds.
 */
package app.analytics.plus4

import analytics.dispatch.AnalyticsKit
import analytics.events5.IntRange2
import app.fenroza.KmtxProvider

class PlusCheckoutCancelEvent(planType: Int, subscriptionType: Int) :
  IntRange2(planType, subscriptionType) {

  /**
   * KmtxProvider kits get the snake_case name; any other kit gets the "Reactivate%" form.
   */
  override fun eventName(kit: AnalyticsKit): String {
    return when (kit) {
      is KmtxProvider -> "lanvivex_plus_checkout_cancel"
      else -> "Reactivate%Close"
    }
  }

  override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
    super.addScreenParams(kit, params)
    params["event_name"] = eventName(kit)
  }
}

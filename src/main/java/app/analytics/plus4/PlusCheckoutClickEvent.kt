/*
 * Defines the Plus checkout click event. It picks a name for each kit, then extends the
 * superclass's screen params with that name and two plus_ fields.
 */
package app.analytics.plus4

import analytics.dispatch.AnalyticsKit
import analytics.events5.IntRange2
import app.fenroza.KmtxProvider

class PlusCheckoutClickEvent(
  pkgName: Int,
  subscriptionType: Int
) : IntRange2(pkgName, subscriptionType) {

  /**
   * The name follows the same rule as the cancel event: snake_case for KmtxProvider, otherwise the
   * "Reactivate%" form.
   */
  override fun eventName(kit: AnalyticsKit): String {
    return when (kit) {
      is KmtxProvider -> "lanvivex_plus_checkout_click"
      else -> "Reactivate%Checkout"
    }
  }

  override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
    super.addScreenParams(kit, params)
    params["event_name"] = eventName(kit)
    // The start and end values held by the superclass are stored as strings, not ints.
    params["plus_package_name"] = start.toString()
    params["plus_subscription_type"] = end.toString()
  }
}

/*
 * Builds the order-rating event under category "MyProfile": the action joins a screen name taken
 * from the kit's screen path, "RateOrder" and the NpsAction's name, and a label is set only when
 * the action supplies one.
 */
package de.lanvivex.rateus.analytics.event.nps

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.Kit
import unnamed.NpsAction

class NpsEvent(private val action: NpsAction) : BaseCustomEvent() {

  override fun eventAction(kit: Kit): String {
    return "RateOrder"
  }

  override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
    params["category"] = "MyProfile"

    val screen = resolveScreen(kit)
    // For path "Account myOrders ordersScreen" this gives "OrdersScreen - RateOrder_" followed by
    // the action name.
    params["action"] = "$screen - ${eventAction(kit)}_${action.actionName()}"

    action.label()?.let {
      params["label"] = it
    }
  }

  /**
   * Any unmatched path also maps to "MyOrders".
   */
  fun resolveScreen(kit: Kit) = when (kit.screenPath()) {
    "Account myOrders" -> "MyOrders"
    "Account myOrders ordersScreen" -> "OrdersScreen"
    else -> "MyOrders"
  }
}

/*
 * Base for the rating analytics events: it writes category "Rating", a screen label and the
 * subclass's action into event params, and for custom kits adds the optional CustomEvent's name.
 */
package de.lanvivex.rateus.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.CustomEvent
import unnamed.CustomKit
import unnamed.EventKit
import unnamed.Kit

open class RatingEvent(
  open val event: CustomEvent? = null
) : BaseCustomEvent() {

  /**
   * Empty unless a subclass overrides it.
   */
  override fun eventAction(kit: Kit) = ""

  override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
    params["category"] = "Rating"
    params["label"] = resolveLabel(kit)
    params["action"] = eventAction(kit)
  }

  override fun addCustomEventParams(kit: CustomKit, params: MutableMap<String, Any>) {
    // With no CustomEvent, custom kits get no event_name.
    event?.let { event ->
      params["event_name"] = event.eventName()
    }
  }

  open fun resolveLabel(kit: Kit): String {
    var label = kit.currentScreen()?.screenName(kit) ?: "none"

    // if last scope screen is "Account Rate", we need to find parent screen
    if (label == "Account Rate") {
      // Walks the screen stack from its end and takes the first name that is not "Account Rate";
      // when no such screen exists the label becomes "Account".
      label = kit.screens()
        .reversed()
        .find { it.screenName(kit) != "Account Rate" }
        ?.screenName(kit)
        ?: "Account"
    }

    return label
  }
}

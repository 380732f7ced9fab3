/*
 * Tracks the welcome-back bonus dialog, where the kind of action decides which tracker receives
 * data. An Event action fills action and category for event kits, and a CustomEvent action fills
 * the event name for custom kits.
 */
package de.lanvivex.profile.analytics.event.bonusdialog

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.BonusDialogAction
import unnamed.CustomEventTrackerKit
import unnamed.EventTrackerKit
import unnamed.TrackerKit

class WelcomeBackBonusDialogEvent(private val action: BonusDialogAction) : BaseCustomEvent() {
    /**
     * Custom kits are matched first, so a kit that is both kinds gets "CUSTOM_KMTX_EVENT".
     */
    override fun getEventName(kit: TrackerKit): String =
        when (kit) {
            is CustomEventTrackerKit -> "CUSTOM_KMTX_EVENT"
            else -> "welcome-back-bonus_popup"
        }

    override fun addEventParams(kit: EventTrackerKit, params: MutableMap<String, Any>) {
        // Any other kind of action leaves the map untouched.
        if (action is BonusDialogAction.Event) {
            params["action"] = action.actionName
            // Reuses the event name as the category, which for a plain event kit is
            // "welcome-back-bonus_popup".
            params["category"] = getEventName(kit)
        }
    }

    override fun addCustomEventParams(kit: CustomEventTrackerKit, params: MutableMap<String, Any>) {
        if (action is BonusDialogAction.CustomEvent) params["event_name"] = action.eventName
    }
}

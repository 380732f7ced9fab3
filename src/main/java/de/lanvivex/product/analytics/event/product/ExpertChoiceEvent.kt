/*
 * Tracks an expert-choice promo event for Google. The category and label come from the given
 * action.
 */
package de.lanvivex.product.analytics.event.product

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.ExpertChoiceAction
import unnamed.GoogleKit
import unnamed.Kit

class ExpertChoiceEvent(private val action: ExpertChoiceAction) : BaseCustomEvent() {
    override fun eventName(kit: Kit) = "Plus_expert_promo"

    override fun addEventParams(kit: GoogleKit, params: MutableMap<String, Any>) {
        params["category"] = action.category()
        // Uses the constant event name as the action.
        params["action"] = eventName(kit)
        // The label is resolved per kit by the action's label provider.
        params["label"] = action.labelProvider().label(kit)
    }
}

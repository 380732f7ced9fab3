package de.lanvivex.search.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.BaseKit
import unnamed.EventKit

/**
 * Use this event to signal user has clicked to one of prompt from search dropdown
 *
 * @param flowType One of [FlowType.EnterFlow] - prompt was called after pressing `enter` button
 * [FlowType.ClickFlow] - prompt was called after clicking on `search` button
 * [FlowType.SelectFlow] - prompt was called after selection of search dropdown item
 */
internal class SearchPromptEvent(val flowType: FlowType) : BaseCustomEvent() {

    /**
     * Sealed, so these three are the only flows. SelectFlow("x") yields the label "Select x".
     */
    internal sealed class FlowType(val label: String) {
        class EnterFlow() : FlowType("Enter")
        class ClickFlow() : FlowType("Click")
        class SelectFlow(type: String) : FlowType("Select $type")
    }

    val action = "Search"

    /**
     * The label doubles as the event name, so both vary with the flow.
     */
    override fun eventName(kit: BaseKit): String = flowType.label

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
        params["category"] = "Click"
        params["label"] = flowType.label
        params["action"] = action
    }
}

/*
 * Reports SafeOrder interactions as Click-category events: the enum value picks the action suffix
 * and the SafeOrderLabel supplies the label, while the event name stays SafeOrder.
 */
package de.lanvivex.checkout.analytics.event.order

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.AnalyticsKit
import unnamed.CategoryEventKit
import unnamed.SafeOrderLabel

class SafeOrderEvent(private val label: SafeOrderLabel, private val action: Action) : BaseCustomEvent() {
    enum class Action(val analyticsNameSuffix: String) {
        CLICK_ON("click_on"),
        CLICK_OFF("click_off"),
        SUCCESS("success"),
        CLICK_MORE("click_more"),
        CLOSE_MORE("close_more")
    }

    companion object {
        /**
         * Shared by the event name and the action prefix.
         */
        private const val EVENT_NAME = "SafeOrder"
    }

    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any>): Unit = with(params) {
        put("category", "Click")
        // For CLICK_MORE the action becomes SafeOrder_click_more.
        put("action", "${EVENT_NAME}_${action.analyticsNameSuffix}")
        put("label", label.value)
    }

    override fun getEventName(kit: AnalyticsKit) = EVENT_NAME
}

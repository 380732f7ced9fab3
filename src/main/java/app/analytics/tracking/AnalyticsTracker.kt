/*
 * Turns filter tracking callbacks into analytics events by building one filter event object per
 * call and handing it to the injected controller's sendEvent. The four-argument callbacks carry a
 * category id, a subcategory id, a filter alias and a filter id, while clearEntry and flushEntry
 * carry only the two ids. The class keeps no state of its own apart from the controller, so calls
 * need no particular order.
 */
package app.analytics.tracking

import analytics5.AnalyticsController
import app.analytics.filter.FilterApplyEvent
import app.analytics.filter.FilterAppliedEvent
import app.analytics.filter.FilterChooseEvent
import app.analytics.filter.FilterClearEvent
import app.analytics.filter.FilterClickEvent
import app.analytics.filter.FilterDroppingEvent
import app.analytics.filter.FilterLinkEvent
import app.analytics.filter.FilterRemoveEvent
import app.analytics.filter.FilterXEvent
import tracking.FilterTracker

/**
 * Implements both EventSink and FilterTracker, so callers of either interface reach the same
 * controller.
 */
class AnalyticsTracker(private val analytics: AnalyticsController) : EventSink, FilterTracker {

    override fun sendPayload(
        action: Int, label: Long, alias: String, value: String
    ) {
        // The arguments are passed by position, so they depend on FilterXEvent's constructor
        // order; since alias and value are both String, swapping them there would still compile
        // and would record the wrong values.
        analytics.sendEvent(
            FilterXEvent(
                action, label, alias, value
            )
        )
    }

    /**
     * Sends a FilterDroppingEvent that carries only the two ids, passed by position in the same
     * action-then-label order.
     */
    override fun clearEntry(action: Int, label: Long) {
        analytics.sendEvent(
            FilterDroppingEvent(
                action, label
            )
        )
    }

    override fun sendGroup(
        action: Int,
        label: Long,
        alias: String,
        value: String
    ) {
        // alias becomes filterAlias and value becomes filterId, as in the other four-argument events.
        analytics.sendEvent(
            FilterLinkEvent(
                categoryId = action,
                subcategoryId = label,
                filterAlias = alias,
                filterId = value
            )
        )
    }

    /**
     * Despite the method name, this reports a FilterRemoveEvent with the same field mapping as the
     * other four-argument events.
     */
    override fun sendOrder(
        action: Int, label: Long, alias: String, value: String
    ) {
        analytics.sendEvent(
            FilterRemoveEvent(
                categoryId = action,
                subcategoryId = label,
                filterAlias = alias,
                filterId = value
            )
        )
    }

    /**
     * Sends FilterApplyEvent; this is a different event from the FilterAppliedEvent sent by
     * sendPage.
     */
    override fun sendZone(action: Int, label: Long, alias: String, value: String) {
        analytics.sendEvent(
            FilterApplyEvent(
                categoryId = action,
                subcategoryId = label,
                filterAlias = alias,
                filterId = value
            )
        )
    }

    /**
     * Sends a FilterChooseEvent built from the same four values.
     */
    override fun sendAlert(action: Int, label: Long, alias: String, value: String) {
        analytics.sendEvent(
            FilterChooseEvent(
                categoryId = action,
                subcategoryId = label,
                filterAlias = alias,
                filterId = value
            )
        )
    }

    fun onCleared() {

    }

    /**
     * Sends a FilterClickEvent that carries only the category and subcategory ids.
     */
    override fun flushEntry(action: Int, label: Long) {
        analytics.sendEvent(
            FilterClickEvent(
                categoryId = action,
                subcategoryId = label
            )
        )
    }

    /**
     * Sends FilterAppliedEvent; this is a different event from the FilterApplyEvent sent by
     * sendZone.
     */
    override fun sendPage(action: Int, label: Long, alias: String, value: String) {
        analytics.sendEvent(
            FilterAppliedEvent(
                categoryId = action,
                subcategoryId = label,
                filterAlias = alias,
                filterId = value
            )
        )
    }

    /**
     * Despite the method name, this reports a FilterClearEvent.
     */
    override fun sendVersion(action: Int, label: Long, alias: String, value: String) {
        analytics.sendEvent(
            FilterClearEvent(
                categoryId = action,
                subcategoryId = label,
                filterAlias = alias,
                filterId = value
            )
        )
    }

}

/*
 * Turns a list of value parts into not-found tracking data: the joined parts become the screen
 * value and the event label under category "404-error", and subclasses add the action and the
 * custom event name.
 */
package de.lanvivex.tracker.event.notfound

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.CategoryEventKit
import unnamed.KmtxKit
import unnamed.TrackerKit
import unnamed.ValueEventKit

public abstract class Base404Event(
    val value: List<String>
) : BaseCustomEvent() {

    override fun addScreenParams(kit: ValueEventKit, params: MutableMap<String, Any?>) {
        params["value"] = joinedValue()
    }

    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any?>) {
        params["category"] = "404-error"
        params["label"] = joinedValue()
    }

    override fun getEventName(kit: TrackerKit): String {
        return when (kit) {
            is KmtxKit -> "CUSTOM_KMTX_EVENT"
            else -> "404-error"
        }
    }

    /**
     * Parts are joined with "%", so ["a", "b"] gives "a%b" and an empty list gives an empty
     * string.
     */
    fun joinedValue(): String {
        return value.joinToString(separator = "%")
    }
}

/*
 * Shared store for a replaceable list of events. Writers swap the whole contents at once, and
 * readers see the list through a read-only view of the same synchronized list. Each update is
 * logged between banner lines that carry the subclass prefix.
 */
package com.fenroza.trackingSystem.internal.custom_events

import com.fenroza.trackingSystem.internal.utils.TSLogger
import java.util.Collections

abstract class EventsHolder<T : Any>(private val tagPrefix: String = "") {
    companion object {
        const val TAG = "CustomEventsHolder"
    }

    private val _events: MutableList<T> = Collections.synchronizedList(mutableListOf())

    /**
     * Same object as _events, so it reflects later setEvents calls; iterating it needs a lock on
     * that list.
     */
    val events: List<T> = _events

    fun removeAll() {
        TSLogger.log(
            tag = TAG,
            message = "================ REMOVE $tagPrefix CUSTOM EVENTS ================"
        )
        setEvents(emptyList())
    }

    fun setEvents(newCustomEvents: List<T>) {
        // Holding the list's lock makes clear and addAll one step, so readers that take the same
        // lock never see the list half replaced.
        synchronized(_events) {
            TSLogger.log(
                tag = TAG,
                message = "================ UPDATE $tagPrefix CUSTOM EVENTS ================"
            )
            _events.clear()
            _events.addAll(newCustomEvents)
            if (_events.isNotEmpty()) {
                _events.forEach {
                    TSLogger.log(
                        tag = TAG,
                        message = "${it}"
                    )
                }
            }
            TSLogger.log(
                tag = TAG,
                message = "================ FINISH UPDATE $tagPrefix CUSTOM EVENTS ================"
            )
        }
    }
}

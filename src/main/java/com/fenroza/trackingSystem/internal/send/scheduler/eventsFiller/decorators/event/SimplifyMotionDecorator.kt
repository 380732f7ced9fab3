/*
 * Merges each run of consecutive motion events into one new event that holds all their properties
 * under indexed keys, rewriting the list passed to fillInternal. groupMotions stamps every motion
 * event of a run with a shared motion_group_id and collects the runs. makeMotionEvent flattens
 * each run: fillMainProperty copies identifying keys from the first event, and fillOtherProperty
 * adds every other key suffixed with its event's index. integrateInEvents then puts each merged
 * event where its run began and drops the run's originals. Events without a motion_group_id keep
 * their place and order.
 */
package com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.event

import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext.Companion.isMotion
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext.Companion.makeEventName
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.base.BaseEventsDecorator
import com.fenroza.trackingSystem.internal.utils.TSLogger.Companion.log
import com.fenroza.trackingSystem.internal.utils.TSLogger.Companion.logList
import kotlin.jvm.internal.Ref

private const val TAG = "SimplifyMotionDecorator"
const val COORDINATE_COUNT = "coordinate_count"
private const val MOTION_GROUP_ID = "motion_group_id"

class SimplifyMotionDecorator(decorator: BaseEventsDecorator? = null) :
    BaseEventsDecorator(decorator) {

    private fun addGroup(groups: MutableList<MutableList<Event>>, events: MutableList<Event>) {
        // Copies before clearing because the caller reuses the buffer for the next run; storing it
        // directly would empty every saved group.
        groups.add(ArrayList<Event>().also { it.addAll(events) })
        events.clear()
    }

    private fun flushMotionGroup(groups: MutableList<MutableList<Event>>, events: MutableList<Event>, id: Ref.ObjectRef<String> ) {
        addGroup(groups, events)
        id.element=""
    }

    // Consecutive motion events share one group id; any other event closes the current group
    private fun groupMotions(motions: List<Event>): List<MutableList<Event>> {
        // A Ref.ObjectRef lets flushMotionGroup reset the caller's current id.
        val currentMotionGroupID = Ref.ObjectRef<String>()
        currentMotionGroupID.element = ""
        val groups = mutableListOf<MutableList<Event>>()
        val currentGroup = mutableListOf<Event>()
        motions.forEach { event ->
            if (event.isMotion()) {
                if (currentMotionGroupID.element.isEmpty()) {
                    currentMotionGroupID.element =
                        System.nanoTime().toString()
                }
                // Mutates the event in the caller's list so integrateInEvents can find the run's
                // members later.
                event.property.put(MOTION_GROUP_ID, currentMotionGroupID.element)
                currentGroup.add(event)
                log(TAG, "Event 1: $event")
            } else {
                if ((currentMotionGroupID.element).isNotEmpty()) {
                    log(TAG, "Even 2: $event")
                    flushMotionGroup(groups, currentGroup, currentMotionGroupID)
                }
            }
        }
        // A run that ends the list has no closing event, so it is flushed here.
        if (currentGroup.isNotEmpty()) {
            flushMotionGroup(groups, currentGroup, currentMotionGroupID)
        }
        return groups
    }

    // Replaces each run of grouped events with the simplified events of that group
    private fun integrateInEvents(
        events: List<Event>,
        motionEvents: List<Event>
    ): List<Event> {
        val updatedEvents = mutableListOf<Event>()
        var currentMotionGroupID = ""
        events.forEach {
            if (it.property[MOTION_GROUP_ID] == null) {
                updatedEvents.add(it)
            } else {
                // Only a run's first event triggers the lookup, and later members add nothing. For
                // [m1, m2, c], the list becomes [merged, c].
                if (currentMotionGroupID.isEmpty() || currentMotionGroupID != it.property[MOTION_GROUP_ID]) {
                    motionEvents.forEach { motionEvent ->
                        if (motionEvent.property[MOTION_GROUP_ID] == it.property[MOTION_GROUP_ID]) {
                            currentMotionGroupID =
                                it.property[MOTION_GROUP_ID] ?: "none"
                            updatedEvents.add(motionEvent)
                        }
                    }
                }
            }
        }
        return updatedEvents
    }

    private fun fillMainProperty(
        index: Int,
        it: Map.Entry<String, String>,
        mutableMap: LinkedHashMap<String, String>
    ) {
        // Only keys the first event actually has are set. event_action, event_name and event_type
        // get fixed motion values rather than the copied ones.
        if (index == 0) {
            when (it.key) {
                "client_id" -> {
                    mutableMap["client_id"] = it.value
                }

                "id" -> {
                    mutableMap["id"] = it.value
                }

                // Carrying the group id into the merged map lets integrateInEvents match it to its
                // run; without it, the run would be dropped with nothing in its place.
                MOTION_GROUP_ID -> {
                    mutableMap[MOTION_GROUP_ID] = it.value
                }

                "event_action" -> {
                    mutableMap["event_action"] = "action"
                }

                "event_name" -> {
                    mutableMap["event_name"] =
                        makeEventName("motion", "action")
                }

                "event_type" -> {
                    mutableMap["event_type"] = "motion"
                }
            }
        }
    }

    private fun fillOtherProperty(
        index: Int,
        it: Map.Entry<String, String>,
        mutableMap: LinkedHashMap<String, String>
    ) {
        // client_id and event_action are not excluded, so the first event's original event_action
        // survives as event_action_0 beside the fixed event_action.
        if (it.key != "id" && it.key != "event_name" && it.key != "event_type"
            && it.key != MOTION_GROUP_ID
        ) {
            // Example: two events with x=10 and x=20 give x_0=10 and x_1=20.
            mutableMap[it.key + "_$index"] = it.value
        }
    }

    private fun makeMotionEvent(motionEvents: List<Event>): Event {
        // Insertion order follows the first event's property order, with main and index-0 keys
        // interleaved, then the keys of index 1, 2 and so on.
        val mutableMap = LinkedHashMap<String, String>()

        motionEvents.forEachIndexed { index, event ->
            event.property.forEach {
                fillMainProperty(index, it, mutableMap)
                fillOtherProperty(index, it, mutableMap)
            }
        }
        // Run length; for example, three motion events give "3".
        mutableMap.put(COORDINATE_COUNT, motionEvents.size.toString())

        // A new Event built from the first event's metaVersion, the literals "action" and
        // "motion", and the flattened map.
        return Event(
            motionEvents.first().metaVersion,
            "action",
            "motion",
            mutableMap
        )
    }

    private fun simplifyMotionEvents(events: List<Event>): List<Event> {
        val motionGroups = groupMotions(events)
        return motionGroups.map {
            makeMotionEvent(it)
        }.toList()
    }

    private fun updateEvents(events: MutableList<Event>, motionEvents: List<Event>) {
        // With no motion runs, the list is left untouched.
        if (motionEvents.isNotEmpty()) {
            val updatedEvents = integrateInEvents(events, motionEvents)
            events.clear()
            events.addAll(updatedEvents)
        }
    }

    override suspend fun fillInternal(events: MutableList<Event>) {
        val motionEvents = simplifyMotionEvents(events)
        logList(TAG, motionEvents, "Simplified Motion Events")
        updateEvents(events, motionEvents)
    }


}

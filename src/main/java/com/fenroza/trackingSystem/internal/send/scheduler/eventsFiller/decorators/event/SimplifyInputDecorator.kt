/*
 * Collapses each run of consecutive input events into a single event, rewriting the list handed to
 * fillInternal. groupInputs stamps every input event of a run with a shared input_group_id and
 * collects the runs. makeInputEvent keeps each run's last event and records the ids of the earlier
 * ones under simplified_event_ids. integrateInEvents then rebuilds the list with that event where
 * its run began, dropping the rest. Events without an input_group_id keep their order.
 */
package com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.event

import com.google.gson.Gson
import com.fenroza.trackingSystem.internal.collect.model.info.input.InputType
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext.Companion.isInput
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.base.BaseEventsDecorator
import com.fenroza.trackingSystem.internal.utils.TSLogger.Companion.log
import kotlin.jvm.internal.Ref

private const val TAG = "SimplifyInputDecorator"
const val SIMPLIFIED_EVENT_IDS = "simplified_event_ids"
private const val INPUT_GROUP_ID = "input_group_id"

class SimplifyInputDecorator(decorator: BaseEventsDecorator? = null) :
    BaseEventsDecorator(decorator) {

    // Takes the first Gson instance registered in the DI store
    private val gson: Gson by lazy {
        // Resolved on first use in makeInputEvent, so a Gson must be in the store by then; if the
        // store is null or holds none, casting null to Gson throws.
        DIContainer.instance.store?.firstOrNull { it is Gson } as Gson
    }

    private fun addGroup(groups: MutableList<MutableList<Event>>, events: MutableList<Event>) {
        // Copies the buffer before clearing it because the caller reuses that list for the next
        // run; storing the buffer itself would leave every saved group empty.
        groups.add(ArrayList<Event>().also { it.addAll(events) })
        events.clear()
    }

    private fun flushInputGroup(groups: MutableList<MutableList<Event>>, events: MutableList<Event>, id: Ref.ObjectRef<String> ) {
        addGroup(groups, events)
        // An empty id makes the next input event open a new run with a fresh nanoTime id.
        id.element=""
    }

    // Consecutive input events share one group id; any other event closes the current group
    private fun groupInputs(inputs: List<Event>): MutableList<MutableList<Event>> {
        // Held in a Ref.ObjectRef so flushInputGroup can reset the caller's current id.
        val currentInputGroupID = Ref.ObjectRef<String>()
        currentInputGroupID.element = ""
        val groups = mutableListOf<MutableList<Event>>()
        val currentGroup = mutableListOf<Event>()
        // Example: [i1, i2, c, i3] gives groups [[i1, i2], [i3]], with i1 and i2 sharing one id
        // and i3 getting another.
        inputs.forEach { event ->
            if (event.isInput()) {
                if (currentInputGroupID.element.isEmpty()) {
                    currentInputGroupID.element =
                        System.nanoTime().toString()
                }
                // Mutates the event in the caller's list; integrateInEvents later matches on this
                // key.
                event.property.put(INPUT_GROUP_ID, currentInputGroupID.element)
                currentGroup.add(event)
                log(TAG, "Event 1: $event")
            } else {
                if ((currentInputGroupID.element).isNotEmpty()) {
                    log(TAG, "Even 2: $event")
                    flushInputGroup(groups, currentGroup, currentInputGroupID)
                }
            }
        }
        // A run that reaches the end has no closing non-input event, so it is flushed here.
        if (currentGroup.isNotEmpty()) {
            flushInputGroup(groups, currentGroup, currentInputGroupID)
        }
        return groups
    }

    // Replaces each run of grouped events with the simplified events of that group
    private fun integrateInEvents(
        events: List<Event>,
        inputEvents: List<Event>
    ): List<Event> {
        val updatedEvents = mutableListOf<Event>()
        var currentInputGroupID = ""
        events.forEach {
            if (it.property[INPUT_GROUP_ID] == null) {
                updatedEvents.add(it)
            } else {
                // Only the first event of a run triggers a lookup, and later events with the same
                // id add nothing. For [i1, i2, c], the list becomes [i2, c], with i2 placed at
                // i1's position.
                if (currentInputGroupID.isEmpty() || currentInputGroupID != it.property[INPUT_GROUP_ID]) {
                    inputEvents.forEach { inputEvent ->
                        if (inputEvent.property[INPUT_GROUP_ID] == it.property[INPUT_GROUP_ID]) {
                            currentInputGroupID =
                                it.property[INPUT_GROUP_ID] ?: "none"
                            updatedEvents.add(inputEvent)
                        }
                    }
                }
            }
        }
        return updatedEvents
    }

    private fun makeInputEvent(inputEvents: MutableList<Event>): Event {
        // The run holds references to the caller's events, so this mutates and returns the run's
        // own last event, not a copy.
        val inputEvent = inputEvents.last()
        val mutableMap = inputEvent.property
        // Example: a run with ids a, b, c yields event c with simplified_event_ids ["a","b"]; a
        // run of one yields "[]".
        mutableMap.put(
            SIMPLIFIED_EVENT_IDS,
            gson.toJson(inputEvents.map {
                it.property["id"]
            }.dropLast(1))
        )

        if (mutableMap["input_type"] == InputType.SEARCH.type) {
        }
        if (mutableMap["input_type"] == InputType.EDIT_TEXT.type) {
        }

        return inputEvent
    }

    private fun simplifyInputEvents(events: List<Event>): List<Event> {
        val inputGroups = groupInputs(events)
        return inputGroups.map {
            makeInputEvent(it)
        }.toList()
    }

    private fun updateEvents(events: MutableList<Event>, inputEvents: List<Event>) {
        // With no input runs, the list is left untouched.
        if (inputEvents.isNotEmpty()) {
            val updatedEvents = integrateInEvents(events, inputEvents)
            events.clear()
            events.addAll(updatedEvents)
        }
    }

    override suspend fun fillInternal(events: MutableList<Event>) {
        val inputEvents = simplifyInputEvents(events)
        updateEvents(events, inputEvents)
    }
}

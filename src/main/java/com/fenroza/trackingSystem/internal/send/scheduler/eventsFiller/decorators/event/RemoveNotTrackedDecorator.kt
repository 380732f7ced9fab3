/*
 * Removes events flagged with a not_tracked property, both from the list passed down the chain and
 * from storage. Ids are gathered first, then matching events are dropped from the list, then
 * matching stored events are deleted.
 */
package com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.event

import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.base.BaseEventsDecorator
import com.fenroza.trackingSystem.internal.utils.TSLogger

class RemoveNotTrackedDecorator(decorator: BaseEventsDecorator) : BaseEventsDecorator(decorator) {

    override suspend fun fillInternal(events: MutableList<Event>) {
        val listIds = makeDeleteIds(events)
        TSLogger.logList(TAG, listIds, "Remove next ids")

        deleteExtraEvents(events, listIds)
        removeFromEventsDB(listIds)
    }

    private fun deleteExtraEvents(
        events: MutableList<Event>,
        listIds: List<String?>
    ) {
        // Removing through the iterator lets entries be dropped while iterating the same list.
        events.iterator().let {
            while (it.hasNext()) {
                val event = it.next()
                if (listIds.contains(event.property["id"]))
                    it.remove()
            }
        }
    }

    /**
     * An event needs both properties to be picked: {id=5, not_tracked=x} yields 5, while
     * {not_tracked=x} with no id stays in the list and in storage.
     */
    private fun makeDeleteIds(events: MutableList<Event>) = events.filter { event ->
        event.property["not_tracked"] != null && event.property["id"] != null
    }.mapNotNull {
        it.property["id"]
    }.toList()

    private suspend fun removeFromEventsDB(listIds: List<String?>) {
        // Reads every stored event and keeps those whose id is in listIds.
        val all = storage().eventRepository.get()
        val sendItemEntity = all.filter { event ->
            listIds.contains(event.property["id"])
        }

        storage().eventRepository.remove(sendItemEntity)
    }
}


private const val TAG = "RemoveNotTrackedDecorator"

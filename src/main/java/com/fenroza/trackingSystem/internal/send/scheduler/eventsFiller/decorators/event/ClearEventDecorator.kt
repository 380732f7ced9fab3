/*
 * Deletes stored events whose id matches the current batch, leaving the in-memory list untouched.
 * The ids come from each event's own id plus any ids in its simplified_event_ids JSON property.
 */
package com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.event

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.base.BaseEventsDecorator
import java.lang.reflect.Type

class ClearEventDecorator(decorator: BaseEventsDecorator? = null) : BaseEventsDecorator(decorator) {

    /**
     * Resolved on first use from the DI store; the cast throws if no Gson instance is there.
     */
    private val gson: Gson  by lazy { DIContainer.instance.store?.firstOrNull { it is Gson } as Gson }

    override suspend fun fillInternal(events: MutableList<Event>) {
        val listIds = mutableListOf<String>()
        events.forEach {
            val id = it.property["id"]
            if (id != null)
                listIds.add(id)

            val simplifiedIds = it.property["simplified_event_ids"]
            if (simplifiedIds != null) {
                // The property is parsed as a JSON string array, e.g. ["a","b"] adds a and b to
                // listIds.
                val listType: Type = object : TypeToken<List<String>>() {}.type
                listIds.addAll(gson.fromJson(simplifiedIds, listType))
            }

        }
        val all = storage().eventRepository.getByVersion(200)
        // Only the second part of the repository result is checked; duplicate ids in listIds have
        // no effect, since contains only tests membership.
        val sendItemEntity = all.second.filter { event ->
            listIds.contains(event.property["id"])
        }

        storage().eventRepository.remove(sendItemEntity)
    }
}

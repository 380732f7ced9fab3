/*
 * Picks events from each batch and saves them to the prolonged event repository, which
 * FillParentScreenNameDecorator later reads back as its stored screens. Two kinds qualify. The
 * first is screen events not flagged as not tracked. The second is notification "show" events with
 * no "open" event for the same notification_id in the same batch. The batch is only read, and the
 * helper filters take the whole batch so that matching opens can be found.
 */
package com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.screen.functional

import com.fenroza.trackingSystem.internal.collect.state.EventType
import com.fenroza.trackingSystem.internal.fill.model.toProlongedEventEntity
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.base.BaseEventsDecorator

internal class SaveProlongedEventsDecorator(
    decorator: BaseEventsDecorator? = null,
) : BaseEventsDecorator(decorator) {

    /**
     * For example, a show and an open that both carry notification_id 7 make this true, so that
     * show is not saved. Two events that both lack a notification_id also count as a match.
     */
    private fun hasSameOpenNotification(
        notification: Event,
        events: List<Event>
    ): Boolean {
        return events
            .filter { with(Ext) { it.type.isNotification() } && it.name == "open" }
            .map { it.property["notification_id"] }
            .contains(notification.property["notification_id"])
    }

    /**
     * An event passes unless this value is exactly "not_tracked", so a missing value passes.
     */
    private fun notTrackedFilter(event: Event): Boolean =
        event["not_tracked"] != "not_tracked"

    private fun notificationFilter(event: Event, events: List<Event>): Boolean =
        with(Ext) { event.type.isNotification() }
                && event.name == "show"
                && !hasSameOpenNotification(event, events)

    private fun screenFilter(event: Event, ids: List<String?>): Boolean =
        event.type in EventType.screens
                && event.property["id"] in ids

    override suspend fun fillInternal(events: MutableList<Event>) {
        val ids = events.map { it.property["id"] }

        // Only tracked screen events and shown-but-unopened notifications are stored. The events
        // themselves are left unchanged.
        val shouldBeSaved = events.filter {
            (screenFilter(it, ids) && notTrackedFilter(it)) || notificationFilter(it, events)
        }

        // Qualifying events are mapped to storage entities and added in one call, which is made
        // even when nothing qualified.
        storage().prolongedEventRepository.addAll(shouldBeSaved.map { it.toProlongedEventEntity() })
    }


}

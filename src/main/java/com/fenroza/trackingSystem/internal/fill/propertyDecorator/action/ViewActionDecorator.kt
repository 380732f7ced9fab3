/*
 * Fills view interaction events with the element's id, name, area and path. It also suppresses
 * repeated view actions by comparing each event with the last filled one, read from the
 * LastEventHolder found in the DI store.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.action

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.model.info.ViewActionInfo
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.fill.LastEventHolder
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.BasePropertyDecorator
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext

internal class ViewActionDecorator(decorator: BasePropertyDecorator? = null) : BasePropertyDecorator(decorator) {

    /**
     * Resolved on first use by taking the first LastEventHolder in DIContainer's store, so the
     * store must be populated before the first fill.
     */
    private val lastEventHolder by lazy {
        DIContainer.instance.store?.firstOrNull { it is LastEventHolder } as LastEventHolder
    }

    private fun fillProperties(viewActionInfo: ViewActionInfo, event: Event) {
        val info = viewActionInfo.uiElement
        // An element without an id is written as an empty string.
        event[VIEW_ID] = info.id ?: ""
        event[VIEW_NAME] = info.name
        event[VIEW_AREA] = info.area
        event[VIEW_PATH] = info.path
    }

    override suspend fun fillInternal(rawEvent: RawEvent<*>, event: Event) {
        val lastEvent = lastEventHolder.lastFilledEvent
        // Marked not tracked only when this event and the previous one are both view actions and
        // the screen name does not begin with "popup". Two taps in a row on a normal screen mark
        // the second one. The same taps on a "popup_share" screen keep both.
        if (
            with(Ext) { event.isViewAction() } &&
            event.property["screen_name"]?.startsWith("popup") != true &&
            lastEvent != null && with(Ext) { lastEvent.isViewAction() }
        ) event.property[NOT_TRACKED] = NOT_TRACKED
        // The view fields are written whether or not the event was just flagged.
        fillProperties(rawEvent.data as ViewActionInfo, event)
    }
}

/*
 * Adds pager page details to an event when its raw data is PageViewInfo. Other data leaves the
 * event unchanged.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.action

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.model.info.PageViewInfo
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.BasePropertyDecorator
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.model.pojo.properties

internal class PageViewDecorator(decorator: BasePropertyDecorator? = null) : BasePropertyDecorator(decorator) {

    private fun fillProperties(rawEvent: RawEvent<*>, event: Event) {
        (rawEvent.data as? PageViewInfo)?.let {
            event.properties { props ->
                props[PAGE_NUMBER] = (it.number + 1).toString()
                props[PAGE_TITLE] = it.title
            }
        }
    }

    override suspend fun fillInternal(rawEvent: RawEvent<*>, event: Event) = fillProperties(rawEvent, event)
}

/*
 * Sets the event's type, action and name properties from a raw screen event, building the name as
 * a popup or screen prefix followed by the action. It passes its optional next decorator to the
 * base class, so it can sit in a chain. The kind of event and its destination pick the prefix, and
 * a dialog match is checked first.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.screen

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.model.info.ComposeScreenInfo
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.BasePropertyDecorator
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.model.pojo.properties
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext
import com.fenroza.trackingSystem.external.screens.NavScreens

internal class ScreenEventNameDecorator(
    decorator: BasePropertyDecorator? = null
) : BasePropertyDecorator(decorator) {

    override suspend fun fillInternal(rawEvent: RawEvent<*>, event: Event) {
        // When the raw event carries no ComposeScreenInfo, data and destination are both null, so
        // only the event type decides the prefix.
        val data = rawEvent.data as? ComposeScreenInfo
        val destination = data?.destination?.get()

        event.properties {
            it.put("event_type", rawEvent.type)
            it.put("event_action", rawEvent.action)

            it.put(
                "event_name",

                // Dialog events and dialog-like destinations are reported as popups
                when {
                    // This branch is tested first, so a NamedScreen destination is named as a
                    // popup even when its type is a page. For example, action "open" with a
                    // NamedScreen destination gives "popup_open".
                    with(Ext) { rawEvent.type.isDialog() } || destination is NavScreens.NamedScreen -> {
                        EventNamePrefix.POPUP
                    }
                    with(Ext) { rawEvent.type.isPage() } -> {
                        EventNamePrefix.SCREEN
                    }
                    else -> {
                        // Any type that is neither a dialog nor a page makes the whole fill throw
                        // from inside the properties block.
                        throw RuntimeException("Unsupported event type: ${rawEvent.type}")
                    }
                } + rawEvent.action
            )
        }
    }

    private object EventNamePrefix{
        const val SCREEN = "screen_"
        const val POPUP = "popup_"
    }
}

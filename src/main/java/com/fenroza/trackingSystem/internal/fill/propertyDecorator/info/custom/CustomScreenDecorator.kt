/*
 * Adds screen properties to custom tracking events, choosing what to add by the raw event's
 * action. Intercept events get the first intercepted screen whose name is in the custom event's
 * screen binding, plus a JSON list of every intercepted screen. Click, on and off events copy the
 * screen attached to the view action. Events whose data is not CustomEventInfo, or whose custom
 * info has another type, are left unchanged.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.info.custom

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.model.info.ScreenInfo
import com.fenroza.trackingSystem.internal.collect.model.info.custom.CustomEventInfo
import com.fenroza.trackingSystem.internal.collect.model.info.custom.data.CustomInterceptInfo
import com.fenroza.trackingSystem.internal.collect.model.info.custom.data.CustomViewActionInfo
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.BasePropertyDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.Ext.Companion.isNullOrEmptyMessage
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.model.pojo.properties
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class CustomScreenDecorator @JvmOverloads constructor(decorator: BasePropertyDecorator? = null) :
    BasePropertyDecorator(decorator) {

    /**
     * Built on first use, which only intercept events reach, and then reused.
     */
    private val gson: Gson by lazy { Gson() }

    override suspend fun fillInternal(rawEvent: RawEvent<*>, event: Event) {
        // Payloads that are not custom events return without touching the event.
        val metaEventInfo = rawEvent.data as? CustomEventInfo ?: return
        // Any other action adds no screen properties.
        when (rawEvent.action) {
            "intercept" -> {
                fillScreenIntercept(event, metaEventInfo)
                // Runs whether or not a bound screen matched, so the full list is always recorded
                // for intercepts.
                fillActiveScreens(event, metaEventInfo)
            }
            "click" -> fillScreenClick(event, metaEventInfo)
            "off" -> fillScreenClick(event, metaEventInfo)
            "on" -> fillScreenClick(event, metaEventInfo)
        }
    }

    private fun fillScreenClick(event: Event, metaEventInfo: CustomEventInfo) {
        // No property is set if the info is not a view action or carries no screen.
        val meta = metaEventInfo.customInfo as? CustomViewActionInfo ?: return
        meta.screenInfo?.let { screenInfo ->
            event.properties {
                it["screen_id"] = screenInfo.id
                it["screen_name"] = screenInfo.name
                it["screen_type"] = screenInfo.type
                it["screen_tag"] = screenInfo.tag
            }
        }
    }

    private fun fillScreenIntercept(event: Event, metaEventInfo: CustomEventInfo) {
        val customEvent = metaEventInfo.customEvent
        val meta = metaEventInfo.customInfo as? CustomInterceptInfo ?: return
        // An unbound event gets fixed markers instead of a lookup.
        if (customEvent.screenBinding.screens.isEmpty()) {
            event.set("screen_id", NOT_SET_SCREEN_ID)
            event.set("screen_name", NOT_SET_SCREEN_NAME)
            event.set("screen_tag", "")
        } else {
            // With binding ["Cart"] and intercepted screens [Home, Cart], Cart is picked; with no
            // match the result is null and the fallback markers below apply.
            val firstRelatedScreen = meta.screens.firstOrNull {
                customEvent.screenBinding.screens.contains(it.name)
            }
            event.set("screen_id", firstRelatedScreen?.id.isNullOrEmptyMessage("empty_screen_id"))
            event.set("screen_name", firstRelatedScreen?.name.isNullOrEmptyMessage("empty_screen_name"))
            // The tag falls back to an empty string, as in the unbound branch.
            event.set("screen_tag", firstRelatedScreen?.tag.orEmpty())
        }
    }

    private fun fillActiveScreens(event: Event, metaEventInfo: CustomEventInfo) {
        (metaEventInfo.customInfo as? CustomInterceptInfo)?.let {
            // The TypeToken gives Gson the element type of the list it serializes.
            event.set("active_screens", gson.toJson(it.screens, object : TypeToken<List<ScreenInfo>>() {}.type))
        }
    }
}

/**
 * These markers tell an unbound event apart from a bound one with no matching screen.
 */
private const val NOT_SET_SCREEN_ID = "not_set_screen_id"
private const val NOT_SET_SCREEN_NAME = "not_set_screen_name"

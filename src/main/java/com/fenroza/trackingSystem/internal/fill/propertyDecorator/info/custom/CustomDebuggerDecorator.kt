/*
 * Adds debugging properties to custom events only while EventDebugger is in the Started state. The
 * on, off and click actions get the tapped view's id, name, area, path and draft flag. Intercept
 * actions get the URL, request and response bodies, draft flag and the active screens as JSON.
 * Events whose data is not CustomEventInfo, or whose custom info has an unexpected type, are left
 * unchanged.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.info.custom

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.model.info.ScreenInfo
import com.fenroza.trackingSystem.internal.collect.model.info.custom.CustomEventInfo
import com.fenroza.trackingSystem.internal.collect.model.info.custom.data.CustomInterceptInfo
import com.fenroza.trackingSystem.internal.collect.model.info.custom.data.CustomViewActionInfo
import com.fenroza.trackingSystem.internal.debug.EventDebugger
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.BasePropertyDecorator
import com.fenroza.trackingSystem.internal.send.model.pojo.Event

internal class CustomDebuggerDecorator(decorator: BasePropertyDecorator? = null) :
    BasePropertyDecorator(decorator) {

    /**
     * Created on the first intercept event and reused afterwards.
     */
    private val gson by lazy {
        Gson()
    }

    override suspend fun fillInternal(rawEvent: RawEvent<*>, event: Event) {
        if (EventDebugger.currentDebugState == EventDebugger.DebugState.Started) {
            val customEventInfo = rawEvent.data as? CustomEventInfo ?: return
            // Any other action adds nothing here.
            when (rawEvent.action) {
                "on", "off", "click" -> fillClickDebugger(event, customEventInfo)
                "intercept" -> fillInterceptDebugger(event, customEventInfo)
            }
        }
    }

    private fun fillClickDebugger(event: Event, customEventInfo: CustomEventInfo) {
        (customEventInfo.customInfo as? CustomViewActionInfo)?.let {
            val viewId = it.uiElement
            // A null id is written as an empty string.
            event.set("view_id", viewId.id ?: "")
            event.set("view_name", viewId.name)
            event.set("view_area", viewId.area)
            event.set("view_path", viewId.path)
            event.set("is_draft", customEventInfo.customEvent.isDraft.toString())
        }
    }

    private fun fillInterceptDebugger(event: Event, customEventInfo: CustomEventInfo) {
        (customEventInfo.customInfo as? CustomInterceptInfo)?.let {
            val interceptInfo = it.interceptInfo
            with(event) {
                property["url"] = interceptInfo.url
                // Missing bodies are stored as empty strings, so both body keys are present for
                // every intercept event that reaches this point.
                property["request_body"] = interceptInfo.requestBody ?: ""
                property["response_body"] = interceptInfo.responseBody ?: ""
                property["is_draft"] = customEventInfo.customEvent.isDraft.toString()
                // The TypeToken keeps the List<ScreenInfo> element type, which erasure would
                // otherwise hide from Gson when serialising.
                val listType = object : TypeToken<List<ScreenInfo>>() {}.type
                this.set("active_screens", gson.toJson(it.screens, listType))
            }
        }
    }
}

/*
 * Matches tracked clicks, toggles and URLs against custom event definitions, where a draft
 * replaces the remote definition it was made from. Every public method rebuilds the merged list on
 * each call, filters it by its own predicate and returns null rather than an empty list when
 * nothing matches.
 */
package com.fenroza.trackingSystem.internal.utils.custom

import com.fenroza.trackingSystem.internal.collect.model.info.ActionScreenInfo
import com.fenroza.trackingSystem.internal.collect.model.info.ClickInfo
import com.fenroza.trackingSystem.internal.collect.model.info.ToggleInfo
import com.fenroza.trackingSystem.internal.custom_events.CustomEventsHolder
import com.fenroza.trackingSystem.internal.custom_events.DraftCustomEventsHolder
import com.fenroza.trackingSystem.internal.custom_events.model.CustomEvent
import com.fenroza.trackingSystem.internal.custom_events.model.DraftCustomEvent

internal class CustomEventValidator(
    private val customEventsHolder: CustomEventsHolder,
    private val draftCustomEventsHolder: DraftCustomEventsHolder,
) {
    /**
     * A null result means no match, so callers never receive an empty list.
     */
    private fun List<CustomEvent>.filterOrNull(function: (CustomEvent) -> Boolean): List<CustomEvent>? {
        val retList = mutableListOf<CustomEvent>()
        this.forEach {
            if (function(it)) retList.add(it)
        }
        return retList.takeIf { it.isNotEmpty() }
    }

    private fun getMergedList(): List<CustomEvent> {
        val draftEvents = draftCustomEventsHolder.events
        // Remote events whose id is some draft's originalCustomId are dropped and drafts come
        // first: remote ids 1 and 2 with a draft from 2 give the draft followed by remote 1.
        val removingCustomEventIdSet = draftEvents.map(DraftCustomEvent::originalCustomId).toSet()
        val removeRemoteCustomEvent = customEventsHolder.events.filterNot { removingCustomEventIdSet.contains(it.id) }
        return draftEvents.map { it.customEvent } + removeRemoteCustomEvent
    }

    private fun verifyScreen(screenInfo: ActionScreenInfo?, customEvent: CustomEvent):Boolean{
        // Screen names must be equal, and two nulls count as equal; the tag is checked only when
        // the event defines a non-empty screenTag.
        if(screenInfo?.name == customEvent.screen){
            if(customEvent.screenTag.isNullOrEmpty()|| screenInfo?.tag == customEvent.screenTag) return true
        }
        return false
    }

    private fun verifyViewId(a: String?, b: String?):Boolean{
        // Ids match when equal or equal after ":id/", so "app:id/btn" matches "lib:id/btn"; with
        // no ":id/" the whole string is compared, so "btn" matches too.
        return a == b || (a?.substringAfter(":id/") == b?.substringAfter(":id/"))
    }
    fun customClickBy(info: ClickInfo): List<CustomEvent>? {
        // A click needs matching id, screen and default view path, plus action "click".
        return getMergedList().filterOrNull {
            verifyViewId(it.viewId, info.uiElement.id)
                    && verifyScreen(info.screenInfo, it)
                    && info.viewPath.defaultPath == it.viewPath
                    && it.action == "click"
        }
    }

    fun customToggleBy(info: ToggleInfo): List<CustomEvent>? {
        return getMergedList().filterOrNull {
            verifyViewId(it.viewId, info.uiElement.id)
                    && verifyScreen(info.screenInfo, it)
                    && info.viewPath.defaultPath == it.viewPath
                    && it.type == "toggle"
                    && it.action == info.action
        }
    }

    fun customClickBy(url: String): List<CustomEvent>? {
        return getMergedList().filter {
            it.action == "click" && it.urlRegex != null
        }.filterOrNull {
            // The pattern must match the whole URL; it is compiled for each event on every call,
            // and an invalid pattern throws.
            Regex(it.urlRegex.toString()).matches(url)
        }
    }


    fun customApiBy(url: String): List<CustomEvent>? {
        // Same URL matching as the click overload, but for events with action "intercept".
        return getMergedList().filter {
            it.action == "intercept" && it.urlRegex != null
        }.filterOrNull {
            Regex(it.urlRegex.toString()).matches(url)
        }
    }
}

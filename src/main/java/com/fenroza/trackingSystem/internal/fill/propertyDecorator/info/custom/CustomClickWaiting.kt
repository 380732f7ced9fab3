/*
 * Holds custom-event clicks that are waiting for a matching API response, keyed by the pair's hash
 * in insertion order. addToQueue records a pair and prunes stale ones. getQueueBy selects pending
 * pairs whose event regex matches a response URL, and checkQueue hands each selected pair with the
 * response to the leaveQueue callback before dropping it.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.info.custom

import com.fenroza.trackingSystem.internal.collect.model.info.ApiResponseInfo
import com.fenroza.trackingSystem.internal.collect.model.info.ClickInfo
import com.fenroza.trackingSystem.internal.collect.model.info.custom.data.InterceptInfo
import com.fenroza.trackingSystem.internal.custom_events.model.CustomEvent
import com.fenroza.trackingSystem.internal.fill.model.toInterceptInfo

/**
 * 60 * 1000 = 60000 ms, so an entry whose timestamp is more than one minute old is pruned.
 */
private const val WAITING_EXPIRED_TIMESTAMP_MILLIS = 60 *1000L

internal class CustomClickWaiting {

    // Keyed by the hash code of the (event, click) pair
    private val waitingCustomClicks: LinkedHashMap<Int, WaitingCustomClick> = LinkedHashMap()

    /**
     * Does nothing until a caller assigns it; checkQueue invokes it once per released pair.
     */
    internal var leaveQueue : (CustomEvent, ClickInfo, InterceptInfo) -> Unit = {_,_,_ ->  }

    private fun removeExpired() {
        // filter builds a separate map, so removing from the live map inside forEach does not
        // disturb the iteration.
        waitingCustomClicks.filter { System.currentTimeMillis() - it.value.timestamp > WAITING_EXPIRED_TIMESTAMP_MILLIS }
            .forEach {
                remove((it.value.customEvent to it.value.info).hashCode())
            }
    }

    fun addToQueue(customEvent: CustomEvent, click: ClickInfo) {
        waitingCustomClicks[(customEvent to click).hashCode()] =
            WaitingCustomClick(
                customEvent = customEvent,
                info = click
            )
        // Pruning happens only here, so stale entries stay until the next add.
        removeExpired()
    }

    fun checkQueue(attachedCustomClicks: List<Pair<CustomEvent, ClickInfo>>, info: ApiResponseInfo) {
        attachedCustomClicks.forEach {
            leaveQueue(it.first,it.second,info.toInterceptInfo())
            remove((it.first to it.second).hashCode())
        }
    }

    fun getQueueBy(url: String): List<Pair<CustomEvent, ClickInfo>> {
        val queues : List<WaitingCustomClick> = waitingCustomClicks.map { it.value }
        // matches needs the whole URL to fit the pattern, not just a substring.
        val clicks = queues.filter { Regex(it.customEvent.urlRegex.toString()).matches(url) }
        val pairs = clicks.map { it.customEvent to it.info }
        return pairs.toSet().toList()
    }

    internal fun remove(hash: Int) {
        val iterator = waitingCustomClicks.entries.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().key == hash)
                iterator.remove()
        }
    }
}

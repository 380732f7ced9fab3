/*
 * Keeps the sender in a fast mode until the newest custom event has been sent. ifExistCustom
 * records the id of each incoming custom event and triggers one immediate send. After each send,
 * updateSendPeriodAfter checks whether that id was in the sent batch: if so it resets to the
 * default period, otherwise it asks for another send after IMMEDIATE_PERIOD. restore reloads a
 * pending id from storage in the background.
 */
package com.fenroza.trackingSystem.internal.send.scheduler

import android.content.Context
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.fill.model.toLocal
import com.fenroza.trackingSystem.internal.scope.TrackerScope
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.repositoryFabric.database.PersistentStorage
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext.Companion.isCE
import com.fenroza.trackingSystem.internal.utils.TSLogger
import kotlinx.coroutines.Dispatchers

private const val IMMEDIATE_PERIOD = 100L
private const val LIMIT_EVENTS = 200

private const val TAG = "CEFlowChanger"

internal class CEFlowChanger {
    internal val context by lazy {
        DIContainer.instance.store?.firstOrNull { it is Context } as Context
    }

    /**
     * Id of the custom event still waiting to be sent; 0 means none is pending and the default
     * schedule applies.
     */
    internal var lastId = 0L
    /**
     * Set once the immediate send has fired, so later events do not fire it again until reset
     * clears it.
     */
    private var isForceSend = false

    private fun isSendEvent(events: List<Event>): Boolean {
        // Ids are compared as strings because event properties hold them as strings.
        val lastIdStr = lastId.toString()
        return events.any { e ->
            e["id"] == lastIdStr
        }
    }

    private fun reset(defaultSend: () -> Unit) {
        lastId = 0
        isForceSend = false
        defaultSend.invoke()
    }

    internal fun ifExistCustom(event: Event, immediateSend: () -> Unit) {
        if (event.isCE()) {
            // A custom event without an id sets lastId to 0, which leaves fast mode off.
            lastId = event["id"]?.toLong() ?: 0
            TSLogger.log(TAG, "new lastId $lastId")
        }
        // Fires for any event while an id is pending, not only custom ones; with lastId 42, the
        // first event triggers immediateSend and a second one does nothing.
        val isForceFinish = isImmediateSend() && !isForceSend
        if (isForceFinish) {
            TSLogger.log(TAG, "forceFinish")
            isForceSend = true
            immediateSend.invoke()
        }
    }

    internal fun isImmediateSend(): Boolean {
        return lastId != 0L
    }

    internal fun resetTo(defaultSend: () -> Unit) {
        if (isImmediateSend()) {
            TSLogger.log(TAG, "resetTo")
            reset(defaultSend)
        }
    }

    internal fun restore() {
        TSLogger.log(TAG, "restore")
        TrackerScope.launch("CE id", Dispatchers.Default) {
            ExceptionCollector.catchingSuspend {
                // Takes the id of the newest stored custom event, unless one is already known
                val instance = PersistentStorage.get(context)
                val events = instance.eventRepository.get(limit = LIMIT_EVENTS)
                val idStr = events.findLast { it.toLocal().isCE() }?.property?.get("id")

                val id = idStr?.toLong() ?: 0

                // Fills lastId only while it is unset, so an id recorded by ifExistCustom during
                // the load is kept.
                if (lastId == 0L && id != 0L) lastId = id

                TSLogger.log(TAG, "restore lastId: $lastId")
            }
        }
    }

    internal fun updateSendPeriodAfter(
        sentEvents: List<Event>,
        immediateSend: (Long) -> Unit,
        defaultSend: () -> Unit
    ) {
        TSLogger.log(TAG, "updateSendPeriod $lastId")
        if (isImmediateSend()) {
            // With lastId 42, a batch holding id "42" restores the default period, while any other
            // batch schedules a retry after IMMEDIATE_PERIOD.
            val isSendLast = isSendEvent(sentEvents)
            if (isSendLast) {
                TSLogger.log(TAG, "restToDefault")
                reset(defaultSend)
            } else {
                TSLogger.log(TAG, "sendImmediate")
                immediateSend(IMMEDIATE_PERIOD)
            }
        }
    }
}

/*
 * Holds per-thread state gathered about one notification: a lazily assigned id, a copy of the
 * remote message payload, and action ids tied to pending intents. clear() resets all three so the
 * holder can be reused for the next notification.
 */
package com.fenroza.trackingSystem.internal.utils.notificationCollector.model

import android.app.PendingIntent
import com.google.firebase.messaging.RemoteMessage
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext

/**
 * Собранные данные уведомления
 * @param threadId id потока
 */
internal data class NotificationCollectorInfo(val threadId: Long) {

    var notificationId: String = ""
        private set

    val remoteMessageData: HashMap<String, String> = hashMapOf()

    // actionId по PendingIntent, ключ - identityHashCode объекта
    private val pendingIntentActionIds: HashMap<Int, String> = hashMapOf()

    /**
     * Lookups match on identity hash rather than PendingIntent equality, so only the same instance
     * passed to bindActionId finds its action id.
     */
    private fun PendingIntent.key() = System.identityHashCode(this)

    fun bindActionId(pendingIntent: PendingIntent, actionId: String) {
        pendingIntentActionIds[pendingIntent.key()] = actionId
    }

    /**
     * Assigns an id once; later calls keep it until clear() empties it again.
     */
    fun bindNotificationIdIfNeeded() {
        if (notificationId.isEmpty()) {
            notificationId = Ext.generateId()
        }
    }

    fun bindRemoteMessageData(remoteMessage: RemoteMessage) {
        // Replaces rather than merges, so keys from an earlier message do not linger.
        remoteMessageData.clear()
        remoteMessageData += remoteMessage.data
    }

    fun clear() {
        notificationId = ""
        remoteMessageData.clear()
        pendingIntentActionIds.clear()
    }

    fun getActionId(pendingIntent: PendingIntent) = pendingIntentActionIds[pendingIntent.key()]
}

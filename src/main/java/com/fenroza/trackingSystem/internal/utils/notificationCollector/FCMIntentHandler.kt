/*
 * Turns an incoming FCM receive intent into a RemoteMessage and drops repeated deliveries.
 * obtainRemoteMessage accepts only the two receive actions. It checks the message id against a
 * queue of the last ten ids, which this singleton keeps across calls. It wraps the intent extras
 * only when the message type is missing or "gcm", and every other path returns null.
 */
package com.fenroza.trackingSystem.internal.utils.notificationCollector

import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.fenroza.trackingSystem.internal.utils.TSLogger
import java.util.ArrayDeque
import java.util.Queue

object FCMIntentHandler {
    // Last received message ids, used to drop duplicate deliveries
    private const val RECENTLY_RECEIVED_MESSAGE_IDS_MAX_SIZE = 10
    /**
     * The constructor argument is only the initial capacity; the ten-entry limit is enforced by
     * isAlreadyReceivedMessage.
     */
    private val recentlyReceivedMessageIds: Queue<String> = ArrayDeque(
        RECENTLY_RECEIVED_MESSAGE_IDS_MAX_SIZE
    )

    private const val ACTION_REMOTE_INTENT = "com.google.android.c2dm.intent.RECEIVE"

    private const val ACTION_DIRECT_BOOT_REMOTE_INTENT =
        "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT"

    private const val TAG = "FCMIntentHandler"

    /**
     * Returns true for a repeat; otherwise it records the id and evicts the oldest one once ten
     * are held, so an eleventh new id pushes out the first. An empty id is never recorded and
     * never counts as a duplicate.
     */
    private fun isAlreadyReceivedMessage(messageId: String): Boolean {
        if (messageId.isEmpty()) return false
        if (recentlyReceivedMessageIds.contains(messageId)) {
            TSLogger.log(TAG, "Received duplicate message: $messageId")
            return true
        }
        if (recentlyReceivedMessageIds.size >= RECENTLY_RECEIVED_MESSAGE_IDS_MAX_SIZE) {
            recentlyReceivedMessageIds.remove()
        }
        recentlyReceivedMessageIds.add(messageId)
        return false
    }

    internal fun obtainRemoteMessage(intent: Intent): RemoteMessage? {
        when (intent.getAction()) {
            ACTION_REMOTE_INTENT, ACTION_DIRECT_BOOT_REMOTE_INTENT -> {
                val messageId = intent.getStringExtra("google.message_id")

                // A missing id becomes empty, so such messages always pass deduplication.
                if (isAlreadyReceivedMessage(messageId ?: "")) {
                    return null
                }
                val messageType =
                    intent.getStringExtra("message_type")

                // An absent message_type is treated as "gcm".
                val fileType = messageType ?: "gcm"
                when (fileType) {
                    "gcm" -> {
                        // Null extras fall back to an empty Bundle so RemoteMessage always gets
                        // one.
                        val intentExtras = intent.extras ?: Bundle()
                        return RemoteMessage(intentExtras)
                    }

                    else -> return null
                }
            }

            else -> return null
        }
    }
}

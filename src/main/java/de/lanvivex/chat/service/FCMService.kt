/*
 * Handles Firebase Cloud Messaging callbacks. A new token is only passed to the superclass. Each
 * incoming message has its sender and any data payload written to the debug log, and a payload
 * containing a fixed marker string ends handling early.
 */
package de.lanvivex.chat.service

import android.app.Notification
import android.text.TextUtils
import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FCMService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: ${remoteMessage.from}")

        Notification()

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: " + remoteMessage.data)

            // The whole data map is turned into its toString text, so the marker is matched
            // against keys and values together.
            val check: CharSequence = remoteMessage.data.toString()
            if (!TextUtils.isEmpty(check) && check.contains("af-uinstall-tracking")) {
                return
            }
        }
    }

    companion object {
        private const val TAG = "FCMService"
    }
}

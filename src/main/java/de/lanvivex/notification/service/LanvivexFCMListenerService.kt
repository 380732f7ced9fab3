/*
 * Receives Firebase Cloud Messaging callbacks and forwards them to push handlers fetched from the
 * application's Hilt singleton component. A non-empty data payload goes to the MapCallback's
 * onResult unless its text contains the uninstall-tracking marker. A new registration token goes
 * to the StatusListener's onError. The entry point is looked up again on every callback rather
 * than held in a field.
 */
package de.lanvivex.notification.service

import android.text.TextUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.callbacks.MapCallback
import app.callbacks.StatusListener
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import unnamed.Logger

class LanvivexFCMListenerService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.debug(TAG, "From: ${remoteMessage.from}")

        remoteMessage.data.also {
            if (it.isNotEmpty()) {
                Logger.debug(TAG,"Message data payload: $it")
                // The marker is searched in the map's whole string form, so it matches whether it
                // appears in a key or in a value.
                if (!TextUtils.isEmpty(it.toString()) && it.toString().contains("af-uinstall-tracking")) {
                    // do  nothing, it's AppsFlyer notification
                    return
                } else {
                    pushHandler().mapCallback().onResult(remoteMessage.data)
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger.debug(TAG, "FCM Registration Token: $token")
        pushHandler().statusListener().onError(token)
    }

    /** The app's push presenter, under the contracts the push services hand it messages (onResult) and tokens (onError). */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface PushHandlerEntryPoint {
        fun mapCallback(): MapCallback
        fun statusListener(): StatusListener
    }

    private fun pushHandler() = EntryPointAccessors.fromApplication(applicationContext, PushHandlerEntryPoint::class.java)

    companion object {
        private const val TAG = "LanvivexFCMListenerService"
    }
}

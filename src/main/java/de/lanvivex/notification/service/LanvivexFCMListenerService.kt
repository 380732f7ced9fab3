package de.lanvivex.notification.service

import android.text.TextUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import unnamed.Logger
import unnamed.PushNotificationHandler

/**
 * Only data payloads are handled. An empty data map is ignored, and payloads mentioning the
 * AppsFlyer uninstall-tracking key are dropped before reaching the handler.
 */
class LanvivexFCMListenerService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.debug(TAG, "From: ${remoteMessage.from}")

        remoteMessage.data.also {
            if (it.isNotEmpty()) {
                Logger.debug(TAG,"Message data payload: $it")
                if (!TextUtils.isEmpty(it.toString()) && it.toString().contains("af-uinstall-tracking")) {
                    // do  nothing, it's AppsFlyer notification
                    return
                } else {
                    PushNotificationHandler.handleMessage(applicationContext, remoteMessage.data)
                }
            }
        }
    }

    /**
     * Runs on every token rotation, and each new token is forwarded for registration.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger.debug(TAG, "FCM Registration Token: $token")
        PushNotificationHandler.registerToken(applicationContext, token)
    }

    companion object {
        private const val TAG = "LanvivexFCMListenerService"
    }
}

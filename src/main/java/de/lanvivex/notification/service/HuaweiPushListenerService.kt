/*
 * Receives HMS push messages and token events in a Hilt-injected service. Each data payload is
 * logged, checked by the tracking filter and offered to the Braze Huawei handler. It goes to the
 * injected MapCallback only when neither claims it.
 */
package de.lanvivex.notification.service

import app.callbacks.MapCallback
import app.callbacks.StatusListener
import com.braze.push.BrazeHuaweiPushHandler
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.AppLogger as PushLogger
import push.filter.PushDataFilter

@AndroidEntryPoint
class HuaweiPushListenerService : Hilt_HuaweiPushListenerService(), PushDataFilter {

    @Inject
    lateinit var pushTokenDispatcher: StatusListener

    @Inject
    lateinit var notificationSender: MapCallback

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val dataMap = remoteMessage.dataOfMap

        PushLogger.log(TAG, "From: ${remoteMessage.from}")
        PushLogger.log(TAG, "Message data payload: $dataMap")

        // Both handlers always see the payload
        var handled = isTrackingPush(dataMap)
        // This call runs even when isTrackingPush already returned true, so Braze still processes
        // its own payloads; its result can only set handled, never clear it.
        if (BrazeHuaweiPushHandler.handleHmsRemoteMessageData(applicationContext, dataMap)) {
            // Braze push was handled.
            handled = true
        }

        // Deliver the notification ourselves when no handler took it
        if (!handled) {
            notificationSender.onResult(dataMap)
        }
    }

    override fun onNewToken(token: String) {
        PushLogger.log(TAG, "HCM Registration Token: $token")
        // The new token is handed to the injected StatusListener through onError.
        pushTokenDispatcher.onError(token)
    }

    override fun onTokenError(cause: Exception?) {
        // The cause may be null, in which case the logged message reads null.
        PushLogger.log(TAG, "HCM Token Error: ${cause?.message}")
    }

    companion object {

        private const val TAG = "PushListenerService"

    }
}

/*
 * Firebase messaging service that re-registers push tokens and turns data messages into
 * notifications. On a new token, a background thread hands the token to AppsFlyer for uninstall
 * tracking, removes the Google token stored on the User through the API and then sends the new
 * one. Both calls run synchronously on that thread, in that order. Data payloads are mapped to an
 * FcmNotification and posted through NotificationHelper, except AppsFlyer uninstall-tracking
 * messages, which are dropped.
 */
package de.lanvivex.gmbh.service

import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import unnamed.ApiClient
import unnamed.AppLog
import unnamed.AppPreferences
import unnamed.CrashLogger
import unnamed.FcmNotification
import unnamed.NotificationHelper
import unnamed.User

class LanvivexFCMListenerService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        try {
            // The work runs on a background thread. The outer try covers only starting it, so errors
            // inside the block need the inner try.
            Thread {
                try {
                    AppPreferences.getInstance()

                    AppLog.debug(TAG, "FCM Registration Token: $token")

                    AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)

                    // Runs before sendToken, so the old token is removed before the new one is
                    // registered; if this call throws, the catch below is reached and sendToken
                    // never runs.
                    ApiClient.getInstance()
                            .removeToken(User.getUser().tokenGoogle)
                            .execute()

                    ApiClient.getInstance()
                            .sendToken(token)
                            .execute()
                } catch (e: Exception) {
                    CrashLogger.log(e)
                }
            }.start()
        } catch (e: Exception) {
            CrashLogger.log(e)
        }

    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        AppLog.debug(TAG, "From: ${remoteMessage.from}")

        val manager = NotificationHelper()
        val data = remoteMessage.data

        // Messages without a data payload produce no notification.
        if (data.isNotEmpty()) {
            AppLog.debug(TAG, "Message data payload: $data")
            val dataString = data.toString()

            // Matches on the whole map's toString, so the marker appearing in any key or value
            // drops the message silently.
            if (!TextUtils.isEmpty(dataString) && dataString.contains("af-uinstall-tracking")) {
                return
            }

            try {
                manager.fcmNotification = FcmNotification.createFromMap(remoteMessage.data)
                manager.createNotification(applicationContext)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }

    }

    companion object {

        private const val TAG = "LanvivexFCMListenerService"
    }
}

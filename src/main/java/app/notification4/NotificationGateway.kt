/*
 * Declares the entry points for showing and posting notifications from a payload. Its companion
 * checks whether the app may post notifications at all.
 */
package app.notification4

import android.content.Context
import androidx.core.app.NotificationManagerCompat

interface NotificationGateway {

    fun showNotification(
        id: Int,
        remoteData: Map<String, String>,
        titleRes: Int,
        smallIcon: Int,
        colorRes: Int,
        screen: String,
    )

    fun isChannelEnabled(id: Int): Boolean

    fun postNotification(
        remoteData: Map<String, String>,
        titleRes: Int,
        smallIcon: Int,
        colorRes: Int,
        screen: String,
    )

    companion object Checker {
        fun areNotificationsEnabled3(context: Context): Boolean {
            // This reflects the app-wide user setting, not the state of any single channel.
            return NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
    }

}

package app.notifications3

import android.content.Context

/** The screen PushNotificationFragment drives: its context, the push block and closing. */
interface PushNotificationView {
    fun getContext5(): Context?
    fun setPushEnabled(enabled: Boolean)
    fun dismiss()
}

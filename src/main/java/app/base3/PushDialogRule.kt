/*
 * Decides whether to show the push dialog: it calls onPopupShow and returns true only when the
 * stored PushDialogShowed flag is false and notifications are disabled.
 */
package app.base3

import android.content.Context
import app.callbacks.NotificationChecker
import app.prefs2.KeyValueStorage

class PushDialogRule(private val context : Context, private val localStorage : KeyValueStorage, private val onPopupShow: suspend () -> Unit) :
    BaseAction() {
    override suspend fun run(): Boolean {
        val status = NotificationChecker.instance.areNotificationsEnabled2(context)
        // This is a Boolean flag, and run never sets it itself.
        val timesPopupShowed = localStorage.getBoolean("PushDialogShowed", false)
        val showPopup = !timesPopupShowed && !status
        if(showPopup) {
            onPopupShow()
        }
        return showPopup
    }

    companion object {
        const val MAX_POPUP_COUNT = 8
    }

}

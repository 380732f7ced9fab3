/*
 * Clears AppConstants.allCache whenever a broadcast reaches this receiver, discarding any
 * Exception thrown while clearing.
 */
package de.lanvivex.core.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.AppConstants

open class BaseBroadCast : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            notifyInputHelper()
        } catch (ignored: Exception) {
        }
    }

    private fun notifyInputHelper() {
        AppConstants.allCache.clear()
    }
}

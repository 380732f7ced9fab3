package nfchelper

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter

/**
 * Routes NFC tags to [activity] while it is in front (foreground dispatch): the tag comes to the activity as an
 * intent, which the screen hands to its reader.
 */
class NfcHelper(private val activity: Activity) {
    private val adapter: NfcAdapter? by lazy { NfcAdapter.getDefaultAdapter(activity) }

    fun resume() {
        val intent = Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val pending = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_MUTABLE)
        adapter?.enableForegroundDispatch(activity, pending, null, null)
    }

    fun pause() {
        adapter?.disableForegroundDispatch(activity)
    }
}

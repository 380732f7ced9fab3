// Stand-in for the device's payment-card reading over NFC (no reader of the card's chip is in the tree): a session
// starts, finds no card it can read and stops, so the screen shows its compatibility message and no card data.
package nfc

import android.content.Intent

class NfcReader private constructor(private val callbacks: Callbacks) {

    /** What a reading session reports to its screen (NfcReaderController). */
    interface Callbacks {
        fun onReadingStarted()

        fun onReadingFinished()

        fun onReadingStopped()

        fun onHurry()

        fun onLocked()

        fun onCompatibilityError()
    }

    /** A reading of the card whose tag [intent] delivers. */
    class Session(private val callbacks: Callbacks, private val intent: Intent, private val notifyFinished: Boolean) {
        fun start(): NfcReader {
            callbacks.onReadingStarted()
            callbacks.onCompatibilityError()
            if (notifyFinished) callbacks.onReadingFinished()
            callbacks.onReadingStopped()
            return NfcReader(callbacks)
        }
    }

    /** Ends the session; [notify] tells the screen it stopped. */
    fun cancel(notify: Boolean) {
        if (notify) callbacks.onReadingStopped()
    }

    /** The holder's name read from the card: none here. */
    fun fio(): String? = null

    /** The card number read from the card: none here. */
    fun number(): String? = null
}

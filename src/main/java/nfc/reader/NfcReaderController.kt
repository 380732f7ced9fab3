/*
 * Links a fragment to an NfcReader session. handleIntent starts a session when the adapter is
 * enabled. Reader callbacks are passed on to the three lambdas, with messages resolved from string
 * resources. Foreground handling follows each view lifecycle: the helper pauses and resumes with
 * the view, and the session is cancelled when the view is destroyed.
 */
package nfc.reader

import android.content.Intent
import android.nfc.NfcAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import inputfilters.R
import nfc.NfcReader
import nfchelper.NfcHelper

class NfcReaderController(
    private val fragment: Fragment,
    private val onStateChange: (loading: Boolean) -> Unit,
    private val onReadingResult: (fio: String?, number: String?) -> Unit,
    private val onMessage: (message: String?) -> Unit,
) : NfcReader.Callbacks {

    /**
     * Lazy, so requireActivity runs only on first access and needs the fragment to be attached by
     * then. The value is null on devices without NFC.
     */
    val nfcAdapter: NfcAdapter? by lazy { NfcAdapter.getDefaultAdapter(fragment.requireActivity()) }
    val helper: NfcHelper by lazy { NfcHelper(fragment.requireActivity()) }

    private var nfcReader: NfcReader? = null

    init {
        // Each new view lifecycle owner gets its own observer, so a recreated view is tracked
        // again.
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { lifecycleOwner ->
            lifecycleOwner.lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onPause(owner: LifecycleOwner) {
                        helper.pause()
                    }

                    override fun onResume(owner: LifecycleOwner) {
                        // Resume needs an enabled adapter, while pause runs unconditionally.
                        if (nfcAdapter?.isEnabled == true)
                            helper.resume()
                    }

                    override fun onDestroy(owner: LifecycleOwner) {
                        nfcReader?.cancel(false)
                        // Unregisters itself so the destroyed lifecycle holds no reference to this
                        // controller.
                        lifecycleOwner.lifecycle.removeObserver(this)
                    }
                }
            )
        }
    }

    override fun onReadingStarted() {
        onStateChange(true)
    }

    override fun onReadingFinished() {
        // Both values are null if no session was ever started.
        onReadingResult(
            nfcReader?.fio(),
            nfcReader?.number()
        )
    }

    override fun onReadingStopped() {
        onStateChange(false)
    }

    override fun onHurry() {
        onMessage(fragment.getString(R.string.nfc_hurry))
    }

    override fun onLocked() {
        onMessage(fragment.getString(R.string.nfc_locked))
    }

    override fun onCompatibilityError() {
        onMessage(fragment.getString(R.string.nfc_compatible))
    }

    fun handleIntent(intent: Intent) {
        // With the adapter missing or off, the intent is ignored and no callback fires.
        if (nfcAdapter?.isEnabled == true) {
            // Each accepted intent starts a new session and overwrites the stored reference.
            nfcReader = NfcReader
                .Session(this, intent, false)
                .start()
        }
    }
}

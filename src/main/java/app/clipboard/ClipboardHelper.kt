package app.clipboard

import android.content.Context
import android.os.Build
import app.extensions.showSnackbarRes
import pdf.resources.StringResources

class ClipboardHelper(
    private val context: Context,
    private val onFallback: (() -> Unit)? = null,
) {
    inner class ClipboardFactory {
        // Picks an implementation based on the device's SDK version.
        fun selectImpl(context: Context): ClipboardImpl {
            // Reads the device's SDK version, so only implementations whose platform APIs exist
            // on this device are chosen.
            val deviceSdk = Build.VERSION.SDK_INT

            return when {
                // Thresholds are checked from highest to lowest, so each branch covers everything
                // from its level up.
                deviceSdk >= 33 -> Api33Clipboard()
                deviceSdk >= 24 -> Api24Clipboard()
                else -> LegacyClipboard()
            }
        }

        private inner class Api33Clipboard : ClipboardImpl

        private inner class Api24Clipboard : ClipboardImpl

        private inner class LegacyClipboard : ClipboardImpl
    }

    /**
     * Chosen once, on the first copy; the device's SDK version cannot change while the app runs.
     */
    private val clipboard: ClipboardImpl by lazy { ClipboardFactory().selectImpl(context) }

    fun copyToClipboard(
        label: CharSequence,
        text: CharSequence,
        messageRes: Int = StringResources.copied_to_clipboard,
    ) {
        clipboard.copy(context, label, text)
        showCopiedFeedback(messageRes)
    }

    private fun showCopiedFeedback(messageRes: Int) {
        // Android 13 and later show their own confirmation after a copy, so no feedback is added
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return
        // When a fallback is given, it replaces the snackbar entirely.
        if (onFallback != null) onFallback.invoke() else context.showSnackbarRes(messageRes)
    }

    companion object
}

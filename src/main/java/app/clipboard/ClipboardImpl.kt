/*
 * Copies text to the system clipboard through a default method, so implementers inherit it
 * unchanged.
 */
package app.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Puts a labelled text on the system clipboard. */
interface ClipboardImpl {
    fun copy(context: Context, label: CharSequence, text: CharSequence) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The new plain-text clip replaces the current primary clip.
        manager.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}

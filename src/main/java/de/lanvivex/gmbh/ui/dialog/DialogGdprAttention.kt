/*
 * Creates a dialog from the inherited theme and click listener, with both labelled actions going
 * to that same listener.
 */
package de.lanvivex.gmbh.ui.dialog

import android.app.Dialog
import android.os.Bundle
import de.lanvivex.chat.R
import unnamed.GdprAttentionEvent
import unnamed.e

class DialogGdprAttention : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder = e.a(requireContext(), themeRes)
            .a(R.string.gdpr_attention_title)
            .b(R.string.send_report_dialog_text)
            .a("BACK", clickListener)
            .b(R.string.platform_continue, clickListener)

        // This runs on every onCreateDialog call, so recreating the dialog after a configuration
        // change sends the event again.
        analytics.sendEvent(GdprAttentionEvent())

        return builder.b()
    }
}

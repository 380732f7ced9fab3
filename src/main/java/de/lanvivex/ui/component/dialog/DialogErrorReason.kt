/*
 * A DialogBase subclass typed as ERROR_REASON_DIALOG, built through create from either strings or
 * resource ids.
 */
package de.lanvivex.ui.component.dialog

import android.os.Bundle
import unnamed.DialogType

class DialogErrorReason : DialogBase() {
    override val dialogType = DialogType.ERROR_REASON_DIALOG


    companion object {
        /**
         * Null arguments become "" or 0, so each of the four keys always holds a value. For
         * example, create(titleId = 5) stores an empty title and message, title id 5 and message
         * id 0.
         */
        fun create(title: String? = "", message: String? = "", titleId: Int?= 0, descriptionId: Int?= 0): DialogErrorReason = DialogErrorReason().apply{
            arguments = (Bundle().apply {
                putString("dialog_title", title ?: "")
                putString("dialog_message", message ?: "")
                putInt("dialog_title_id", titleId ?: 0)
                putInt("dialog_message_id", descriptionId ?: 0)
            })
        }
    }
}

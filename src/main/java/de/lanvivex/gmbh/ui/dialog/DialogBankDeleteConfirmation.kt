/*
 * Supplies DialogBase with a delete-confirmation title and cancel text as strings, and the yes
 * label as a resource id.
 */
package de.lanvivex.gmbh.ui.dialog

import de.lanvivex.base.dialog.DialogBase
import de.lanvivex.gmbh.R

class DialogBankDeleteConfirmation : DialogBase() {

    override val mTitle: String get() = getString(R.string.dialog_bank_delete_title)
    override val mCancelText: String get() = getString(R.string.messages_btn_cancel)
    override val mOkText: Int get() = R.string.messages_btn_yes
}

/*
 * Dialog fragment that shows a title and message from an AdditionalValidationInfo argument. It
 * reports true under "company_verification_error" for the fix button and false for continue
 * shopping. The fix button is offered only when the info carries a positive addressId.
 */
package de.lanvivex.checkout.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import checkoutres.CheckoutStrings
import de.lanvivex.domain.address.data.AdditionalValidationInfo
import de.lanvivex.ui.component.dialog.BaseDialogFragment
import app.input.DialogButtonListener
import dialogresult.FragmentResult
import app.resources8.StyleIds

class DialogCompanyVerificationError : BaseDialogFragment() {

    private var clickListener: DialogButtonListener = object : DialogButtonListener {
        override fun onDialogButton(dialog: DialogInterface?, which: Int) {
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> dialogResult.setResult(true)
                DialogInterface.BUTTON_NEGATIVE -> dialogResult.setResult(false)
            }
        }
    }

    private val dialogResult by lazy { FragmentResult(this, "company_verification_error") }

    /**
     * Falls back to AdditionalValidationInfo.EMPTY when the argument is missing or of another
     * type, so info is never null.
     */
    val info by lazy {
        (arguments?.get("companyValidation") as? AdditionalValidationInfo) ?: AdditionalValidationInfo.EMPTY
    }

    fun getButtonListener(): DialogButtonListener = clickListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = getAlertBuilder(StyleIds.AlertDialogOrangeButton)
            .setTitle(info.title)
            .setMessage(info.message)

        // With addressId 0 or below, only the negative button exists, so the only result the user
        // can produce is false.
        if (info.addressId > 0) {
            builder.setPositiveButton(CheckoutStrings.btn_fix, getButtonListener())
        }
        builder.setNegativeButton(CheckoutStrings.btn_continue_shopping, getButtonListener())
        return builder.create()
    }

    companion object
}

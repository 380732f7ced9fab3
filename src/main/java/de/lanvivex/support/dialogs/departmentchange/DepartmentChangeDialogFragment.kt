/*
 * Asks the user to confirm a chat language change. Cancel closes the dialog. Change sends true
 * through a DepartmentChangeRequestHandler, which is built only when first used.
 */
package de.lanvivex.support.dialogs.departmentchange

import app.ui.dialog.AlertDialogProvider
import android.app.Dialog
import android.os.Bundle
import app.department.DepartmentChangeRequestHandler
import app.resources4.ChatStringIds

class DepartmentChangeDialogFragment : Hilt_DepartmentChangeDialogFragment() {

    private fun createModel() =
        DepartmentChangeRequestHandler(this)

    private fun dismissDialog(){
        // This dismisses even after the fragment's state has been saved, without throwing.
        dismissAllowingStateLoss()
    }

    private fun confirmChange(){
        // Reading model here is what first constructs the handler, so it exists only once the user
        // confirms.
        model.sendResult(true)
    }

    private fun buildDialog(config: AlertDialogProvider.AlertDialogConfig) {
        config.apply {
            messageResId = ChatStringIds.changing_chat_language_alert
            negativeButtonTextRes = ChatStringIds.cancel
            positiveButtonTextRes = ChatStringIds.change

            negativeCallback = {
                dismissDialog()
            }

            positiveCallback = {
                confirmChange()
            }
        }
    }

    /**
     * The model is created lazily, so confirmChange is the first and only place that builds it.
     */
    private val model: DepartmentChangeRequestHandler by lazy { createModel() }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        configure(AlertDialogProvider.AlertDialogConfig.build { buildDialog(this) })

        return builder.createBuilder(context = requireContext()).create()
    }
}

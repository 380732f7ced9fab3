/*
 * Adds or removes a dialog and reports it to the manager's transaction listener as PUSH or POP.
 */
package app.navigation3

import androidx.fragment.app.DialogFragment
import app.reduce.TransactionManager

fun TransactionManager.pushDialogFragment(dialogFragment: DialogFragment) {
    addDialog(dialogFragment)
    transactionListener?.onTransaction(dialogFragment, TransactionManager.TransactionType.PUSH)
}

fun TransactionManager.popDialogFragment() {
    // Does nothing without an active dialog; the listener receives the dialog that was popped.
    activeDialog?.let {
        popDialog()
        transactionListener?.onTransaction(it, TransactionManager.TransactionType.POP)
    }
}

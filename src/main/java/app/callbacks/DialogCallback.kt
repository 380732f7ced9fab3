/*
 * Callbacks a dialog's host gets when it is shown, cancelled or dismissed.
 */
package app.callbacks

interface DialogCallback {
    fun onDialogShown()
    fun onDialogCancelled()
    fun onDialogDismissed()
}

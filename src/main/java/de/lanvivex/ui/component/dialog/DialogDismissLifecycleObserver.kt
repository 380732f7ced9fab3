/*
 * Dismisses its dialog when the owner is destroyed and drops the reference. Repeat calls therefore
 * do nothing, and the observer no longer keeps the dialog alive.
 */
package de.lanvivex.ui.component.dialog

import androidx.appcompat.app.AlertDialog
import unnamed.LifecycleHolder
import unnamed.OwnerLifecycleObserver

class DialogDismissLifecycleObserver(
    private var dialog: AlertDialog?,
) : OwnerLifecycleObserver {

    override fun onOwnerDestroy(owner: LifecycleHolder) {
        dialog?.dismiss()
        dialog = null
        super.onOwnerDestroy(owner)
    }

}

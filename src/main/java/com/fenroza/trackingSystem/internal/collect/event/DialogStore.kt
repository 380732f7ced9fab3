/*
 * Remembers the last dialog set, held weakly, and returns it only while it still exists and is
 * showing. Setting null clears it.
 */
package com.fenroza.trackingSystem.internal.collect.event

import android.app.Dialog
import java.lang.ref.WeakReference

internal class DialogStore {

    private var dialogRef: WeakReference<Dialog?>? = null

    // Only a dialog that is still showing is returned.
    private var dialogInternal: Dialog?
        get() {
            val dialog = dialogRef?.get()
            return if (dialog?.isShowing != true) null else dialog
        }
        set(value) {
            // A null value is wrapped as well, so dialogRef is non-null after the first set.
            dialogRef = WeakReference(value)
        }

    fun getDialog() = dialogInternal

    fun setDialog(value: Dialog?) {
        dialogInternal = value
    }

}

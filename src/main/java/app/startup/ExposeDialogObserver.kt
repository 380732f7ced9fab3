package app.startup

import android.app.Dialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Ties the expose warning to the activity that shows it: the dialog is dismissed when the activity is destroyed. */
class ExposeDialogObserver(private val dialog: Dialog) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        dialog.dismiss()
    }
}

package app.ui.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Builds an alert dialog from the config last set. */
interface DialogProvider {
    fun createBuilder(context: Context): AlertDialog.Builder
    fun setConfig(builder: AlertDialogProvider.AlertDialogConfig)
}

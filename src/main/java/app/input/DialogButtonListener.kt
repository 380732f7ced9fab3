package app.input

import android.content.DialogInterface

/**
 * A dialog's button and item clicks. The dialogs override the click under one of three names;
 * each default hands on to the next, so the overridden one runs.
 */
interface DialogButtonListener : DialogInterface.OnClickListener {
    fun onDialogButtonClick(di: DialogInterface, which: Int) = onDialogButton(di, which)
    fun onDialogButton(dialog: DialogInterface?, which: Int) = onButtonClick(dialog, which)
    fun onButtonClick(dialog: DialogInterface?, which: Int) {}

    override fun onClick(dialog: DialogInterface, which: Int) = onDialogButtonClick(dialog, which)
}

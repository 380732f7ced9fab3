package unnamed

import android.content.DialogInterface

/**
 * A dialog button's click. The dialogs override it as onDialogClick or onButtonClick; the first
 * defaults to the second.
 */
interface DialogClickListener : DialogInterface.OnClickListener {
    fun onDialogClick(dialog: DialogInterface?, which: Int) = onButtonClick(dialog, which)
    fun onButtonClick(dialog: DialogInterface?, which: Int) {}

    override fun onClick(dialog: DialogInterface, which: Int) = onDialogClick(dialog, which)
}

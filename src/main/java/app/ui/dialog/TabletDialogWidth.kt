/*
 * Applies the percentage width only on devices flagged as tablets, and only when widthPercent is
 * positive.
 */
package app.ui.dialog

import androidx.fragment.app.DialogFragment
import app.resources8.BoolResIds

class TabletDialogWidth : DialogWidthAware {
    var isTablet: Boolean = false
    var widthPercent: Int = 0

    fun applyTabletWidth(dialog: DialogFragment) {
        // The flag is read again from resources on every call.
        isTablet = dialog.resources.getBoolean(BoolResIds.ATD_isTablet)
        if (isTablet && widthPercent > 0) {
            setWidthPercent(widthPercent, dialog)
        }
    }
}

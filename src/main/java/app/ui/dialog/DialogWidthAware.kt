/*
 * Sizes a DialogFragment's window to a percentage of the screen width and leaves the height
 * wrapping its content.
 */
package app.ui.dialog

import android.content.res.Resources
import android.graphics.Rect
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

interface DialogWidthAware {
    fun setWidthPercent(percentage: Int, dialog: DialogFragment) {
        val displayWidth = Resources.getSystem().displayMetrics.run {
            Rect(0, 0, widthPixels, heightPixels)
        }.width().toFloat()
        // For example, 80 percent of a 1080 px wide display gives 864 px, and the fraction is
        // dropped by toInt.
        val percentWidth = percentage.toFloat() / 100 * displayWidth
        dialog.dialog?.window?.setLayout(percentWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    companion object
}

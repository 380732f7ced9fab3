/*
 * Walks a view tree and turns leaf views into placeholders. Text and image views lose their
 * content and get a grey background. Any leaf view no larger than 15 dp in both width and height
 * is hidden. A view that is not laid out yet gets a one-shot layout listener, which runs that size
 * check after layout.
 */
package shimmer

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isGone
import app.ui.extensions.getColor
import resources.R
import dimension.DimensionConverter

class ViewCleaner {

    fun clearRecursive(frame: View) {
        when (frame) {
            is ViewGroup -> frame.children.forEach(::clearRecursive)
            else -> applyPlaceholder(frame)
        }
    }

    private fun applyPlaceholder(view: View) {
        if (!view.hideIfSmall()) return

        view.setBackgroundColor(view.getColor(R.color.grey))
    }

    // Hides tiny views once laid out and clears text and image content;
    // returns true when the view should get a placeholder background
    private fun View.hideIfSmall(): Boolean {
        when {
            // Measured size is trusted only after a finished layout pass; if dpToPx(15) gives 30
            // px, a 30x20 view is hidden while a 31x20 view stays.
            isLaidOut && !isLayoutRequested ->
                if (measuredWidth <= DimensionConverter.dpToPx(15, context) &&
                    measuredHeight <= DimensionConverter.dpToPx(15, context))
                    isGone = true

            else -> addOnLayoutChangeListener(SmallViewLayoutListener())
        }
        return when (this) {
            is TextView -> {
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                text = null
                true
            }
            is ImageView -> {
                setImageDrawable(null)
                true
            }
            else -> false
        }
    }

    class SmallViewLayoutListener : View.OnLayoutChangeListener {

        override fun onLayoutChange(
            view: View,
            l: Int,
            t: Int,
            r: Int,
            b: Int,
            oldL: Int,
            oldT: Int,
            oldR: Int,
            oldB: Int
        ) {
            // Removing itself first means the size check runs on the first layout change only.
            view.removeOnLayoutChangeListener(this)

            if (view.measuredWidth <= DimensionConverter.dpToPx(15, view.context)
                && view.measuredHeight <= DimensionConverter.dpToPx(15, view.context)
            ) {
                view.isGone = true
            }
        }
    }
}

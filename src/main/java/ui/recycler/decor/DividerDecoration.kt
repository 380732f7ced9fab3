/*
 * Paints a divider under each visible child but the last, starting just below that child's bottom
 * margin. The inherited top, bottom, left and right fields are reset for each child before
 * drawing.
 */
package ui.recycler.decor

import android.graphics.Canvas
import androidx.core.graphics.withSave
import androidx.recyclerview.widget.RecyclerView
import app.carselect.BaseTelnoTroViewHolder
import app.pager.MarginDividerDecoration

class DividerDecoration(recyclerView: RecyclerView) : MarginDividerDecoration(recyclerView) {
    // Draws the divider below every child except the last one.
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.withSave {
            // The end bound of childCount - 1 leaves out the last child, so zero or one child
            // draws nothing.
            for (i in 0 until parent.childCount - 1) {
                val child = parent.getChildAt(i)

                val currentHolder = parent.getChildViewHolder(child)
                val nextHolder = (parent.getChildAt(i + 1))?.let { parent.getChildViewHolder(it) }

                // Example: a child bottom of 200 with a 16 margin gives top 216, and a divider 2
                // high ends at 218.
                top = child.bottom + ((child.layoutParams as? RecyclerView.LayoutParams)?.bottomMargin ?: 0)
                bottom = top + (divider?.intrinsicHeight ?: 0)

                val isBaseTelnoTroViewHolder = (currentHolder is BaseTelnoTroViewHolder) && (nextHolder is BaseTelnoTroViewHolder)

                // Left padding is ignored, but right padding is kept.
                left = 0
                right = parent.width - parent.paddingRight

                divider?.setBounds(left, top, right, bottom)
                divider?.draw(canvas)
            }
        }
    }
}

/*
 * Puts dividers between the middle items of a vertical list. getItemOffsets reserves the divider
 * height above every item except the first and last adapter positions. onDraw paints lines under a
 * middle range of attached children. startMargin, endMargin and boundaryPosition are inherited
 * from MarginDividerDecoration.
 */
package app.pager

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MiddleDividerDecoration(view: RecyclerView) : MarginDividerDecoration(
    view.context,
    (view.layoutManager as LinearLayoutManager).orientation
) {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The last-item check compares an adapter position with the total item count.
        val position = parent.getChildAdapterPosition(view)
        if (position == 0 || position == state.itemCount - 1) {
            outRect.set(0, 0, 0, 0)
        } else {
            outRect.set(0, (divider?.intrinsicHeight)!!, 0, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val save = canvas.save()
        try {
            // Runs from child 1 to childCount - 3. With 6 attached children, lines go under
            // children 1, 2 and 3; with fewer than 4, nothing is drawn.
            for (i in 1 until parent.childCount - 2) {
                val child = parent.getChildAt(i)
                val viewHolder = parent.getChildViewHolder(child)
                val params = child.layoutParams as RecyclerView.LayoutParams
                top = child.bottom + params.bottomMargin
                bottom = (top.plus(divider?.intrinsicHeight ?: 0))
                right = parent.width - parent.paddingRight
                // Margins apply when boundaryPosition is negative or below the item's binding position. A
                // margin of 0 or less keeps the full-width edge.
                if (boundaryPosition < 0 || boundaryPosition in 0 until viewHolder.bindingAdapterPosition) {
                    // left is not reset per child, so once a start margin is applied it stays for
                    // the remaining children until onDrawOver resets it.
                    if (startMargin > 0) left = startMargin
                    if (endMargin > 0) right = parent.width - endMargin
                }
                divider?.setBounds(left, top, right, bottom)
                divider?.draw(canvas)
            }
        } finally {
            canvas.restoreToCount(save)
        }
    }

}

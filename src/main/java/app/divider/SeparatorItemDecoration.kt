/*
 * Draws a short horizontal line, centred vertically, in a gap reserved to the right of each item
 * except the last one in a RecyclerView. getItemOffsets widens the right edge of those items, and
 * onDrawOver draws the line inside that gap using the decorated bounds a LinearLayoutManager
 * reports.
 */
package app.divider

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SeparatorItemDecoration(
    @ColorInt private val color: Int,
    @Px private val strokeWidth: Int,
    @Px private val lineLength: Int,
    @Px private val inset: Int
): RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        color = this@SeparatorItemDecoration.color
        strokeWidth = this@SeparatorItemDecoration.strokeWidth.toFloat()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < state.itemCount - 1) {
            outRect.left = 0
            // The gap holds the line plus an inset on each side; for example, lineLength 20 and
            // inset 4 reserve 28 px.
            outRect.right = lineLength + inset * 2
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(view) != state.itemCount - 1) {
                // Any other layout manager ends drawing for all remaining children, not just this
                // one.
                val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
                val y = view.top + view.height / 2

                // The decorated right edge includes the reserved gap. With a decorated right edge
                // of 128, lineLength 20 and inset 4, the line runs from 104 to 124, which leaves 4
                // px on each side.
                val startX = layoutManager.getDecoratedRight(view) - lineLength - inset
                val endX = startX + lineLength

                c.drawLine(startX.toFloat(), y.toFloat(), endX.toFloat(), y.toFloat(), paint)
            }
        }
    }
}

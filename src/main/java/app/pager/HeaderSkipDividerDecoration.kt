package app.pager

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HeaderSkipDividerDecoration(
    view: RecyclerView,
    divider: Drawable?,
) : LinearDividerDecoration(view, divider) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only adapter position 0 reserves divider space. Every other item gets no offset.
        val position = parent.getChildAdapterPosition(view)
        if (position != 0) {
            outRect.setEmpty()
            return
        }
        super.getItemOffsets(outRect, view, parent, state)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount - 1
        // This draws at most one divider, below attached child 0, and returns at the next child.
        // It draws nothing when child 0 is not adapter position 0.
        for (i in 0..childCount) {
            val child = parent.getChildAt(i)
            // only the first item gets a divider
            if (i == 0 && parent.getChildAdapterPosition(child) == 0 && parent.childCount > 1) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                top = child.bottom + params.bottomMargin
                bottom = (top + divider!!.intrinsicHeight)
                right = parent.width - parent.paddingRight

                divider?.setBounds(left, top, right, bottom)
                divider?.draw(canvas)
            } else {
                return
            }
        }
    }
}

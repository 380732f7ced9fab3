/*
 * Draws a divider below every attached child except the last, using the drawable and the shared
 * left, top, right and bottom fields of LinearDividerDecoration. Overriding onDraw without calling
 * super stops DividerItemDecoration's own drawing loop, while its inherited item offsets still
 * apply.
 */
package app.pager

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AllItemsDividerDecoration : LinearDividerDecoration {

    constructor(view: RecyclerView) : super(
        view.context,
        (view.layoutManager as LinearLayoutManager).orientation
    )

    constructor(view: RecyclerView, divider: Drawable?) : super(view, divider)

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val save = canvas.save()
        try {
            val childCount = parent.childCount - 1
            // childCount holds the last child index, so with 4 children i runs 0..3 and dividers
            // go below children 0, 1 and 2.
            for (i in 0..childCount) {
                val child = parent.getChildAt(i)
                // no divider after the last item
                if (i == childCount) break
                val params = child.layoutParams as RecyclerView.LayoutParams
                parent.layoutManager?.calculateItemDecorationsForChild(child, bounds)
                top = child.bottom + params.bottomMargin
                bottom = (top + divider!!.intrinsicHeight)
                right = parent.width - parent.paddingRight

                // left is not set here; it keeps the value from the last onDrawOver, or 0 before
                // the first one.
                divider?.setBounds(left, top, right, bottom)
                divider?.draw(canvas)
            }
        } finally {
            canvas.restoreToCount(save)
        }
    }
}

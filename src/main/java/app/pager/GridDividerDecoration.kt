/*
 * Draws list or grid dividers over a RecyclerView's children plus a 2dp stroke line along its
 * bottom edge, and skips the whole pass while an item animation runs. The layout manager is read
 * once in the constructor, so a manager swapped or a span count changed later is not seen. A grid
 * gets horizontal lines under each child and vertical lines right of each child; a linear list
 * gets only the kind matching its orientation. A short last row shortens the bottom line and caps
 * the vertical dividers.
 */
package app.pager

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources6.ColorResources
import app.ui.extensions.getDrawableCompat
import app.resources8.DrawableResIds
import dimension.DimensionConverter

class GridDividerDecoration(recyclerView: RecyclerView) : RecyclerView.ItemDecoration(){
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * 0 or 1 copied from a LinearLayoutManager, 2 for a GridLayoutManager; stays 0 for any other
     * manager.
     */
    private var orientation = 0
    /**
     * Set only for grids; every modulo by it sits behind an orientation == 2 check, so a list
     * never divides by 0.
     */
    private var spanCount = 0
    private val divider: Drawable?

    init {
        val context = recyclerView.context!!
        configure(recyclerView, context)
        divider = context.getDrawableCompat(DrawableResIds.line_divider)
    }

    /**
     * Draws the dividers and a line along the bottom edge of the parent.
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val animator = parent.itemAnimator
        if (animator == null || !animator.isRunning()) {

            // draw divider for gridLayoutManager
            if (orientation == 2) {
                drawDividers(canvas, parent, GridLayoutManager.VERTICAL)
                drawDividers(canvas, parent, GridLayoutManager.HORIZONTAL)
            } else { // or draw for LinearLayoutManager
                drawDividers(canvas, parent, orientation)
            }

            // shorten the bottom line if the last row is not full
            val parentWidth = parent.right
            var rightLineCoordC = parentWidth
            if (orientation == 2) {
                val childCount = parent.childCount
                // Counts attached children, not adapter items. With spanCount 3 and 7 children, 7
                // % 3 = 1 and the line ends at a third of the width; with 8, 8 % 3 = 2 and it ends
                // at two thirds. For spanCount 2 both tests match and the first wins.
                if (childCount % spanCount == 1) { // single item in the last row
                    rightLineCoordC = parentWidth / spanCount
                } else if (childCount % spanCount == spanCount - 1) { // last row is one item short
                    rightLineCoordC = parentWidth - parentWidth / spanCount
                }
            }
            canvas.drawLine(
                0f,
                parent.height.toFloat(),
                rightLineCoordC.toFloat(),
                parent.height.toFloat(),
                paint
            )
        }
    }

    private fun drawDividers(canvas: Canvas, parent: RecyclerView, orientation: Int) {
        var left = 0
        var right = 0
        var top = 0
        var bottom = 0
        var childCount = parent.childCount
        // VERTICAL draws a horizontal line below each child across the padded width; the other
        // value draws a vertical line right of each child over the padded height.
        if (orientation == GridLayoutManager.VERTICAL) {
            left = parent.paddingLeft
            right = parent.right - parent.paddingRight
        } else {
            // only the first two items get a vertical divider if the last row holds a single item
            if (this.orientation == 2 && childCount % spanCount == 1) {
                childCount = 2
            }
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
        }
        run {
            var i = 0
            while (i < childCount) {
                // getChildAt returns null past the attached range, which ends the loop.
                val child = parent.getChildAt(i) ?: break
                val params = child.layoutParams as RecyclerView.LayoutParams
                if (orientation == GridLayoutManager.VERTICAL) {
                    top = child.bottom + params.bottomMargin
                    bottom = top + divider!!.intrinsicHeight
                } else {
                    left = child.right + params.rightMargin
                    right = left + divider!!.intrinsicWidth

                    // Only in the capped case, the second vertical line is shortened by the last
                    // child's height so it stops above the lone item in the last row.
                    if (parent.childCount != childCount && childCount == 2 && i == 1) {
                        // decrease bottom by the height of the last child.
                        bottom -= parent.getChildAt(parent.childCount - 1).height
                    }
                }
                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
                i++
            }
        }
    }

    /**
     * Initialize the member variables
     */
    private fun configure(parent: RecyclerView, context: Context) {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = DimensionConverter.dpToPx(context,2)
        paint.color = context.resources.getColor(ColorResources.grey)
        val manager = parent.layoutManager
        if (manager is GridLayoutManager) {
            spanCount = manager.spanCount
            // 2 marks a grid layout
            orientation = 2
        } else if (manager is LinearLayoutManager) {
            orientation = manager.orientation
        }
    }
}

/*
 * Draws a divider after each visible child's bottom margin, except for the last child. By default
 * it spans the parent's horizontal padding. A positive startMargin or endMargin replaces that
 * edge, for every row when boundaryPosition is negative and otherwise only for rows past it.
 */
package app.pager

import android.content.Context
import android.graphics.Canvas
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class MarginDividerDecoration(context: Context, orientation: Int)
	: LinearDividerDecoration(context, orientation) {

	constructor(view: RecyclerView): this(view.context, (view.layoutManager as LinearLayoutManager).orientation)

	open var startMargin = 0
	open var endMargin = 0
	open val boundaryPosition = -1

	override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
		val save = c.save()
		try {
			val lastItem = parent.childCount - 1
			for (i in 0..lastItem) {
				val view = parent.getChildAt(i)
				val vh = parent.getChildViewHolder(view)
				if (i == lastItem) break
				/** Draw the divider below the item's bottom margin */
				val params = view.layoutParams as RecyclerView.LayoutParams
				top = view.bottom + params.bottomMargin
				bottom = top + (divider?.intrinsicHeight ?: 0)
				left = parent.paddingLeft
				right = parent.width - parent.paddingRight
				// With boundaryPosition 3, positions 0 to 3 keep the padded span and positions 4
				// onward take the margins.
				if (boundaryPosition < 0 || boundaryPosition < vh.bindingAdapterPosition) {
					if (startMargin > 0) left = startMargin
					// For example, width 1080 and endMargin 32 give a right edge of 1048.
					if (endMargin > 0) right = parent.width - endMargin
				}
				divider?.setBounds(left, top, right, bottom)
				divider?.draw(c)
			}
		} finally {
			c.restoreToCount(save)
		}
	}
}

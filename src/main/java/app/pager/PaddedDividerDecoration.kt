package app.pager

import android.graphics.Canvas
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.expandable.ChildExpandableViewHolder

/**
 * Provides a divider decorator for use with a RecyclerView 
 * 
 * which indents the divider by the item's start padding
 * when the item and the next one are both child views
 *
 */
class PaddedDividerDecoration @JvmOverloads constructor(
		view: RecyclerView): LinearDividerDecoration(view.context, (view.layoutManager as LinearLayoutManager).orientation) {

	override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
		// No dividers are drawn while the item animator is running.
		if (parent.itemAnimator?.isRunning == true) return
		val save = c.save()
		try {
			val lastItem = parent.childCount
			for (i in 0..lastItem) {
				// The next index is i + 1, clamped to i at the last child, which then compares
				// with itself.
				val childIndex = if (i + 1 < lastItem) i + 1 else i
				val view = parent.getChildAt(i) ?: continue
				val childViewHolder = getChildViewHolderAt(i, parent)
				val nextViewHolder = getChildViewHolderAt(childIndex, parent)
				val params = view.layoutParams as RecyclerView.LayoutParams
				/** draw the divider below the item's bottom margin */
				top = view.bottom + params.bottomMargin
				bottom = top + (divider?.intrinsicHeight ?: 0)
				right = parent.width - parent.paddingRight
				// Indent only between two consecutive child holders; otherwise the divider starts
				// at x = 0.
				left = if (childViewHolder is ChildExpandableViewHolder<*> && nextViewHolder is ChildExpandableViewHolder<*>)
					view.paddingStart
				else 0
				divider?.setBounds(left, top, right, bottom)
				divider?.draw(c)
				if (i == lastItem) break
			}
		} finally {
			// Restored in finally so the canvas state returns even if drawing throws.
			c.restoreToCount(save)
		}
	}

}

package app.pager

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.expandable.ChildExpandableViewHolder
import ui.expandable.ParentExpandableViewHolder

/**
 * Provides a divider decorator for use with a RecyclerView 
 * 
 * which skips over child views
 *
 */
class SeparatorDecoration @JvmOverloads constructor(
		view: RecyclerView): LinearDividerDecoration(view.context, (view.layoutManager as LinearLayoutManager).orientation) {

	/**
	 * Child holders reserve no space; every other item reserves the divider's height above it, and
	 * the !! throws when there is no divider.
	 */
	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
								state: RecyclerView.State,) {

		if (ChildFilter().isIgnored(view, parent))
			outRect.set(0, 0, 0, 0) // clear decorations for children
		else
			outRect.set(0, divider?.intrinsicHeight!!, 0, 0)
	}

	inner class ChildFilter {

		fun collectSeparatorIndices(parent: RecyclerView): List<Int> {
			val lastItem = parent.childCount
			val separatorIndices = mutableListOf<Int>()
			for (i in 0..lastItem) {
				val childIndex = if (i + 1 < lastItem) i + 1 else i
				parent.getChildAt(i) ?: continue
				val headerVh = getChildViewHolderAt(i, parent)
				val followsVh = getChildViewHolderAt(childIndex, parent)
				// An index is skipped only when a parent holder is followed by a non-parent one; a
				// parent as last child compares with itself and is kept.
				if (headerVh !is ParentExpandableViewHolder<*> || followsVh is ParentExpandableViewHolder<*>)
					separatorIndices.add(i)
				if (i == lastItem) break
			}
			return separatorIndices
		}

		fun isIgnored(view: View, parent: RecyclerView): Boolean
			= parent.getChildViewHolder(view) is ChildExpandableViewHolder<*>
	}

	/**
	 * Reads the bounds fields, so set them before calling.
	 */
	fun drawDivider(divider: Drawable?, c: Canvas) {
			divider?.setBounds(left, top, right, bottom)
			divider?.draw(c)
	}

	override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
		if (parent.itemAnimator?.isRunning == true) return
		val save = c.save()
		try {
			for (i in ChildFilter().collectSeparatorIndices(parent)) {
				// Only indices whose child was non-null are collected.
				val view = parent.getChildAt(i)
				val params = view.layoutParams as RecyclerView.LayoutParams
				// Draw the divider below the item's bottom margin
				top = view.bottom + params.bottomMargin
				bottom = top + (divider?.intrinsicHeight ?: 0)
				right = parent.width - parent.paddingRight
				left = 0
				drawDivider(divider, c)
			}
		} finally {
			c.restoreToCount(save)
		}
	}

}

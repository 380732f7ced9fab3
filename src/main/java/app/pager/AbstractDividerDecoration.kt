/*
 * Draws a divider under each visible row except the last and any row a subclass excludes by
 * position, and gives excluded rows zero offsets. When oppositeColor is set, a full-width band in
 * that color is painted behind each divider.
 */
package app.pager

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates

abstract class AbstractDividerDecoration(view: RecyclerView)
	: LinearDividerDecoration(view.context, (view.layoutManager as LinearLayoutManager).orientation) {

	private val paint: Paint = Paint().apply {
		isAntiAlias = true
	}

	/**
	 * Setting null keeps the paint's last color, but onDraw then skips the band because it checks
	 * this value.
	 */
	var oppositeColor: Int? by Delegates.observable<Int?>(null) {
		_, _, new -> new?.let { paint.color = it }
	}
	open var startInset = 0
	open val endInset = 0

	fun isExcluded(vh: RecyclerView.ViewHolder): Boolean {
		val position = vh.bindingAdapterPosition
		// A row with no bound adapter position counts as excluded, so it gets neither offsets nor
		// a divider.
		if (position == RecyclerView.NO_POSITION) return true
		return isExcludedPosition(position)
	}

	abstract fun isExcludedPosition(position: Int): Boolean

	override fun getItemOffsets(outRect: Rect, view: View,
								parent: RecyclerView, state: RecyclerView.State) {
		val vh = parent.getChildViewHolder(view)!!
		if (isExcluded(vh))
			outRect.set(0, 0, 0, 0) // clear decorations for excluded positions
		else super.getItemOffsets(outRect, view, parent, state)
	}

	override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
		val saveCount = c.save()
		try {
			val lastIndex = parent.childCount - 1
			for (i in 0..lastIndex) {
				val child = parent.getChildAt(i)
				val viewHolder = parent.getChildViewHolder(child)!!
				if (isExcluded(viewHolder)) continue
				// This is checked after exclusion, so the bottom child never gets a divider.
				if (i == lastIndex) break
				val top = child.bottom
				val bottom = top + (divider?.intrinsicHeight ?: 0)
				// For example, width 1080, right padding 16 and endInset 24 give a right edge of
				// 1040.
				val right = parent.width - parent.paddingRight - endInset
				val left = startInset
				oppositeColor?.let { c.drawRect(0f, top.toFloat(), parent.width.toFloat(), bottom.toFloat(), paint) }
				divider?.setBounds(left, top, right, bottom)
				divider?.draw(c)
			}
		} finally {
			c.restoreToCount(saveCount)
		}
	}

}

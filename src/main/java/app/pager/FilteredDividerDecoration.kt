package app.pager

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView

class FilteredDividerDecoration @JvmOverloads constructor(parent: RecyclerView): MarginDividerDecoration(parent) {

	override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
		val save = c.save()
		try {
			val lastItem = parent.childCount - 1
			// Half-open range, so the last child gets no divider.
			for (i in 0..<lastItem) {
				val view = parent.getChildAt(i)
				val vh = parent.getChildViewHolder(view)
				// ExpandableGroupViewHolder items get no divider below them.
				if (vh is ExpandableGroupViewHolder) continue
				/** Draw the divider below the item's bottom margin */
				val params = view.layoutParams as RecyclerView.LayoutParams
				top = view.bottom + params.bottomMargin
				bottom = top + (divider?.intrinsicHeight ?: 0)
				right = parent.width - parent.paddingRight
				// FullWidthDividerViewHolder items never take the margins, whatever their
				// position.
				if ((boundaryPosition < 0 || boundaryPosition < vh.bindingAdapterPosition)
					&& vh !is FullWidthDividerViewHolder) {
					if (startMargin > 0) left = startMargin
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

package app.pager

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView.ItemDecoration] that adds horizontal spacing between
 * items in a linear layout.
 */
class EdgeSpacingDecoration(
	private val spacing: Int,
	private val edgeSpacing: Int = 0): RecyclerView.ItemDecoration() {

	override fun getItemOffsets(outRect: Rect, view: View,
								parent: RecyclerView, state: RecyclerView.State) {
		val itemPosition = parent.getChildAdapterPosition(view)
		// The first item gets the edge spacing on its left, all others the regular spacing.
		outRect.bottom = 0
		outRect.top = 0
		// Example with spacing 8 and edgeSpacing 16: the first item gets 16 left and 8 right; a
		// middle item gets 8 on both sides.
		outRect.left = if (itemPosition == 0) edgeSpacing else spacing
		// The last item gets the edge spacing on its right, all others the regular spacing.
		outRect.right = if (itemPosition == state.b() - 1) edgeSpacing else spacing
	}
}

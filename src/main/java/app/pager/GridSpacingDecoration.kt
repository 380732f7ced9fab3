package app.pager

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView.ItemDecoration] that adds spacing between items in a grid layout.
 * @param verticalSpacing The vertical spacing between items in pixels.
 * @param horizontalSpacing The horizontal spacing between items in pixels.
 * @param spanCount The number of columns in the grid.
 *
 * @see RecyclerView.ItemDecoration
 */
class GridSpacingDecoration(
	private val verticalSpacing: Int, private val horizontalSpacing: Int,
	private val spanCount: Int): RecyclerView.ItemDecoration() {

	/**
	 * Determines whether the view at [position] is in the first column of the grid.
	 * @param position The position of the view in the dataset.
	 * @return Whether the view is in the first column.
	 */
	fun isFirstColumn(position: Int): Boolean {
		// spanCount must be non-zero, or % throws.
		return position % spanCount == 0
	}

	/**
	 * Determines whether the view at [position] is in the last column of the grid.
	 * @param spanSize The size of the span for the view.
	 * @param spanIndex The index of the span for the view.
	 * @return Whether the view is in the last column.
	 */
	fun isLastColumn(spanSize: Int, spanIndex: Int): Boolean {
		return (spanIndex + spanSize) % spanCount == 0
	}

	/**
	 * Determines whether the view at [spanIndex] is in the first row of the grid.
	 * @param spanSize The size of the span for the view.
	 * @param spanIndex The index of the span for the view.
	 * @return Whether the view is in the first row.
	 */
	fun isFirstRow(spanSize: Int, spanIndex: Int): Boolean {
		// Example with spanCount 3 and spans of 1: position 2 has spanIndex 2 and 2 + 1 <= 3, so
		// it is in the first row; position 3 gives 4 > 3.
		return spanIndex + spanSize <= spanCount
	}

	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		val position = parent.getChildAdapterPosition(view)
		if (position == RecyclerView.NO_POSITION) {
			return // Not a valid position.
		}
		val layoutManager = parent.layoutManager as GridLayoutManager
		val spanSize = layoutManager.spanSizeLookup.getSpanSize(position)
		// This is the total span of all earlier items, not the index inside the row; the column
		// checks reduce it modulo spanCount, e.g. spanIndex 4 with spanCount 3 is column 1.
		val spanIndex = (0 until position).sumOf { layoutManager.spanSizeLookup.getSpanSize(it) }
		// Decide whether to add vertical spacing based on whether the item is in the first row.
		outRect.top = if (isFirstRow(spanSize, spanIndex)) 0 else verticalSpacing
		// Decide whether to add horizontal spacing based on whether the item is in the last column.
		outRect.right = if (isLastColumn(spanSize, spanIndex)) 0 else horizontalSpacing / 2
		// Decide whether to add horizontal spacing based on whether the item is in the first column.
		outRect.left = if (isFirstColumn(spanIndex)) 0 else horizontalSpacing / 2
		// Add zero bottom spacing for all items.
		outRect.bottom = 0
	}
}

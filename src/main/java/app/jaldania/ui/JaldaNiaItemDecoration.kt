/*
 * Adds horizontal insets to each row item. The first item gets the edge padding on its left (24 dp
 * on tablets, 16 dp otherwise), every later item gets a 12 dp gap on its left, and the last item
 * gets the edge padding on its right. JaldaNiaAdapter and canFitInRow repeat this arithmetic when
 * sizing the row.
 */
package app.jaldania.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import dimension.DimensionConverter

internal class JaldaNiaItemDecoration(
    private val context: Context
) : RecyclerView.ItemDecoration() {
    companion object {
        internal const val SPACING = 8
    }

    /**
     * Read from resources on each offset pass rather than cached.
     */
    private val isTablet: Boolean
        get() = context.resources.getBoolean(R.bool.ATD_isTablet)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position: Int = parent.getChildAdapterPosition(view)
        val itemCount: Int = parent.adapter?.itemCount ?: 0
        val edge = if (isTablet) 24 else 16
        val edgePadding: Int = DimensionConverter.dp(edge, context)
        val spacing: Int = DimensionConverter.dp(SPACING * 3 / 2, context)


        val lastPosition = itemCount - 1
        outRect.left = if (position == 0) edgePadding else spacing
        outRect.right = if (position == lastPosition) edgePadding else 0
    }
}

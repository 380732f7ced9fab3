/*
 * Draws dividers between the service switch rows of the analytics preferences list and adds extra
 * space below its last row. It reads item types from the list's adapter to decide which rows get a
 * divider.
 */
package renbetra

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.pager.AbstractDividerDecoration
import app.resources6.ColorResources
import app.ui.extensions.getColor
import adapter.BaseListAdapter
import de.lanvivex.domain.analytics.preferences.data.AnalyticsPreferencesListItem
import dimension.DimensionConverter

class AnalyticsPreferencesDecoration(view: RecyclerView) : AbstractDividerDecoration(view) {

    val recyclerView: RecyclerView = view

    init {
        // The dividers start 16dp in from the leading edge.
        startInset = DimensionConverter.dpToPx(16, view.context).toInt()
        getColor(view, ColorResources.white).also {
            oppositeColor = it
        }
    }

    override fun isExcludedPosition(position: Int): Boolean {
        // For 5 items, position 4 and any row that is not a ServiceSwitcher get no divider.
        return position == adapterItemCount.dec() || !isServiceSwitcher(position)
    }

    fun isServiceSwitcher(position: Int): Boolean {
        // Throws if no adapter is attached, or if the adapter is not a BaseListAdapter.
        val adapter = recyclerView.adapter ?: error("Can't be null")
        val item = (adapter as BaseListAdapter<*>).getItem(position)

        return item is AnalyticsPreferencesListItem.ServiceSwitcher
    }

    val adapterItemCount: Int
        get() = recyclerView.adapter?.itemCount ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The last row gets 24dp of bottom space in place of the base class's offsets.
        if (parent.getChildViewHolder(view).bindingAdapterPosition == adapterItemCount.dec()) {
            outRect.bottom = DimensionConverter.dpToPx(24, parent.context).toInt()
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }
}

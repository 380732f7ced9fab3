/*
 * Binds the order history list, in which a null item stands for a loading footer row. Every other
 * item becomes an order row, and all order rows share one view pool for their nested lists.
 */
package app.history.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.infinite.ScrollAwareAdapter
import app.databinding.RowOrderListBinding
import app.ui.binding4.LoadingFooterBaseBinding
import de.lanvivex.profile.fragment.history.list.OrderViewHolder
import listeners.HistoryItemListener
import ui.expandable.LifecycleBindingViewHolder
import ui.expandable.ProgressViewHolder

class HistoryAdapter(
    listener: HistoryItemListener<Any>
) : ScrollAwareAdapter(listener){

    // Shared between the order rows so their nested lists reuse views
    val recycledViewPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> {
        val inflater = inflater
        // Only the footer type gets a progress row. Any other view type inflates an order row.
        if (viewType == loadingFooterLayout) {
            val binding = LoadingFooterBaseBinding.inflate(inflater, parent, false)
            return ProgressViewHolder(binding)
        }
        val binding = RowOrderListBinding.inflate(inflater, parent, false)
        return OrderViewHolder(binding, recycledViewPool)
    }

    override fun getItemViewType(position: Int): Int {
        // A null item at a position marks the footer slot, and 5 is the view type for every
        // non-null order item.
        return if (getItem(position) == null) loadingFooterLayout else 5
    }
}

/*
 * Picks the view holder for a scroll-aware list, where a null item at a position marks the loading
 * footer slot and every other position is a bonus history row.
 */
package app.cart.list

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import listeners.ActionListener
import app.databinding.BonusHistoryRowBinding
import app.infinite.ScrollAwareAdapter
import app.ui.binding4.LoadingFooterBaseBinding
import bonus.ui.BonusItemViewHolder
import ui.expandable.LifecycleBindingViewHolder
import ui.expandable.ProgressViewHolder

class ActionItemAdapter(listener: ActionListener) : ScrollAwareAdapter(listener) {

    // View type 9 is the loading footer, 5 a bonus history row
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> =
        if (viewType == 9) {
            // The footer is inflated from the base class's loadingFooterLayout rather than from
            // viewType.
            ProgressViewHolder(DataBindingUtil.inflate<LoadingFooterBaseBinding>(inflater, loadingFooterLayout, parent, false))
        } else {
            BonusItemViewHolder(BonusHistoryRowBinding.inflate(inflater, parent, false))
        }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Any non-null item, whatever its class, is treated as a bonus history row.
        return if (item == null) 9 else 5
    }
}

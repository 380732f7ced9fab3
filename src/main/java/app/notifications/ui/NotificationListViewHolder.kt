package app.notifications.ui

import app.bonus.tabs.BonusHistoryTabItem
import app.cart.list.ActionItemAdapter
import app.databinding.BonusHistoryPageBinding
import app.ui.callbacks.HistoryCallbacks
import ui.expandable.LifecycleBindingViewHolder
import listeners.HistoryItemListener

class NotificationListViewHolder(
    private val actions: HistoryCallbacks,
    binding: BonusHistoryPageBinding
) : LifecycleBindingViewHolder<BonusHistoryPageBinding>(binding) {

    private var adapter: ActionItemAdapter? = null

    override fun bind(item: Any?) {
        // Rebind only when there is no adapter yet or the current one is empty
        if (adapter == null || adapter?.isEmpty() == true) {
            super.bind(item)
            // setItem, not the public field: only the setter marks the binding dirty to read the history.
            binding.setItem(item as? BonusHistoryTabItem)
            // A non-empty adapter is kept on later binds, so pages already loaded into it survive
            // rebinding.
            adapter = ActionItemAdapter(historyListener)
            binding.list.adapter = adapter
        }
    }

    /**
     * Property initializers run at construction, so this is set before bind can hand it to the
     * adapter.
     */
    private val historyListener = object : HistoryItemListener<Any> {
        override fun onLoadMore(page: Int) {
            adapter?.postAddFooter()
            actions.onLoadMoreHistory(page)
        }
    }
}

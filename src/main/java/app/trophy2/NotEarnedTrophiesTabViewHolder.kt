/*
 * Row view holder for the "not earned" tab. The first bind gives the inner RecyclerView an
 * ItemsAdapter. Each bind then pushes the tab into the binding and applies it at once.
 */
package app.trophy2

import adapter.decoupled.ItemsAdapter
import adapter.decoupled.RowViewHolder
import app.layout.LayoutProvider
import app.trophy.binding.NotEarnedTrophiesTabBindingBase
import app.ui.recycler.ViewHolderFactory
import de.lanvivex.domain.trophy.data.NotEarnedTrophiesTabUi

class NotEarnedTrophiesTabViewHolder(
    binding: NotEarnedTrophiesTabBindingBase
) : RowViewHolder<NotEarnedTrophiesTabBindingBase>(binding) {

    override fun bind(item: LayoutProvider, clickListener: ((Any, Int) -> Unit)?) {
        bindNotEarnedTrophiesTab(item as NotEarnedTrophiesTabUi, clickListener)
    }

    fun bindNotEarnedTrophiesTab(
        item: NotEarnedTrophiesTabUi,
        clickListener: ((Any, Int) -> Unit)?
    ) {
        // Set up only once per holder, so later binds reuse the adapter and the clickListener it
        // was first given.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = ItemsAdapter(
                viewHolderFactory = ViewHolderFactory(),
                clickListener = clickListener
            )
        }

        binding.setTab(item)
        binding.executePendingBindings()
    }
}

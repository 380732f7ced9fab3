/*
 * Row view holder for the "all trophies" tab, which holds a nested list. The first bind gives the
 * inner RecyclerView a divider with 20dp side margins and an ItemsAdapter. Each bind then hands
 * the tab to the binding and applies it at once.
 */
package app.trophy2

import adapter.decoupled.ItemsAdapter
import adapter.decoupled.RowViewHolder
import androidx.recyclerview.widget.RecyclerView
import app.layout.LayoutProvider
import app.pager.MarginDividerDecoration
import app.resources6.DimenResources
import app.trophy.binding.AllTrophiesTabBindingBase
import app.ui.recycler.ViewHolderFactory
import de.lanvivex.domain.trophy.data.AllTrophiesTabUi
import dimension.DimensionConverter

class AllTrophiesTabViewHolder(
    binding: AllTrophiesTabBindingBase
) : RowViewHolder<AllTrophiesTabBindingBase>(binding) {

    override fun bind(item: LayoutProvider, clickListener: ((Any, Int) -> Unit)?) {
        bindAllTrophiesTab(item as AllTrophiesTabUi, clickListener)
    }

    fun bindAllTrophiesTab(
        item: AllTrophiesTabUi,
        clickListener: ((Any, Int) -> Unit)?
    ) {
        // A missing adapter marks a fresh holder, so the divider is added only once. Recycled
        // holders do not stack decorations, and they keep the clickListener from their first bind.
        if (binding.recyclerView.adapter == null) {
            val dividerDecoration = MarginDividerDecoration(
                itemView.context,
                RecyclerView.VERTICAL
            )

            // The dimension resource is turned into pixels for this device. The same value is used
            // for both the start and end divider margins.
            val dimen20 = DimensionConverter.getPixelSizeFromDpId(
                itemView.context,
                DimenResources.size_20
            )

            dividerDecoration.startMargin = dimen20
            dividerDecoration.endMargin = dimen20
            binding.recyclerView.addItemDecoration(dividerDecoration)

            binding.recyclerView.adapter = ItemsAdapter(
                viewHolderFactory = ViewHolderFactory(),
                clickListener = clickListener
            )
        }

        binding.setTab(item)
        binding.executePendingBindings()
    }
}

/*
 * Row view holder for one block of trophies with its own inner list. The first bind sets the
 * adapter and gives the list a view id chosen by the holder's position. Each bind then applies the
 * block through the data binding.
 */
package app.trophy2

import adapter.decoupled.ItemsAdapter
import adapter.decoupled.RowViewHolder
import androidx.recyclerview.widget.RecyclerView
import app.layout.LayoutProvider
import app.trophy.binding.TrophiesBlockBinding
import app.ui.recycler.ViewHolderFactory
import de.lanvivex.domain.trophy.data.TrophiesBlockUi
import trophy.BindingViewIds

class TrophiesBlockViewHolder(
    binding: TrophiesBlockBinding
) : RowViewHolder<TrophiesBlockBinding>(binding) {

    /**
     * Stays null until the first bind, so it works as the flag that makes the setup below run
     * once.
     */
    var recyclerView: RecyclerView? = null

    override fun bind(item: LayoutProvider, clickListener: ((Any, Int) -> Unit)?) {
        bindTrophiesBlock(item as TrophiesBlockUi, clickListener)
    }

    fun bindTrophiesBlock(
        item: TrophiesBlockUi,
        clickListener: ((Any, Int) -> Unit)?
    ) {
        // The id is fixed by the position at the first bind only. If the holder is later recycled
        // to another position, it keeps that id.
        if (recyclerView == null) {
            binding.recyclerView.adapter = ItemsAdapter(
                viewHolderFactory = ViewHolderFactory(),
                clickListener = clickListener
            )
            recyclerView = binding.recyclerView
            // Each block's list gets its own view id, chosen by its position
            binding.recyclerView.id = when (bindingAdapterPosition) {
                // For example, a holder first bound at position 2 gets rvTrophies_2. Positions 6
                // and above, and -1 when there is no position, all share rvTrophies.
                0 -> BindingViewIds.rvTrophies_0
                1 -> BindingViewIds.rvTrophies_1
                2 -> BindingViewIds.rvTrophies_2
                3 -> BindingViewIds.rvTrophies_3
                4 -> BindingViewIds.rvTrophies_4
                5 -> BindingViewIds.rvTrophies_5
                else -> BindingViewIds.rvTrophies
            }
        }

        binding.trophiesBlock = item
        binding.executePendingBindings()
    }
}

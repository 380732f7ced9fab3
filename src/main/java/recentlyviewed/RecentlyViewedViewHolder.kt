/*
 * View holder for the recently viewed block. On each bind it attaches impression tracking to its
 * list, using the footer of its adapter when that adapter is a FooterAdapter.
 */
package recentlyviewed

import androidx.recyclerview.widget.LinearLayoutManager
import adapter.FooterAdapter
import app.binding.RecentlyViewedBinding
import ui.expandable.ExpandableChildViewHolder

class RecentlyViewedViewHolder(
    itemView: RecentlyViewedBinding,
) : ExpandableChildViewHolder<RecentlyViewedBinding>(itemView) {
    /**
     * Resolved on first access and then cached. If bindingAdapter is not a FooterAdapter at that
     * moment, the value stays null for this holder's lifetime.
     */
    private val categoryBlock by lazy { findCategoryBlock() }
    private fun findCategoryBlock() = (bindingAdapter as? FooterAdapter)?.footer

    override val layoutManager: LinearLayoutManager? get() = binding.recentlyView.getLayoutManager()

    override fun bind(item: Any?) {
        super.bind(item)
        // Throws IllegalArgumentException for a null item; the check runs only after super.bind
        // has handled it.
        requireNotNull(item)
        binding.recentlyView.attachTracker(categoryBlock)
        // When there is no footer, no impression is tracked.
        categoryBlock?.trackImpression("blockCategoryRecently", binding.recentlyView)
    }
}

package app.category.ui

import adapter.FooterAdapter
import app.binding.CategoryRowBinding
import de.lanvivex.domain.category.data.CategoryUI
import app.extensions.setOnClickAction
import ui.expandable.TypedItemViewHolder
import app.impression.ImpressionTracker

/**
 * ViewHolder for category items displayed in a RecyclerView.
 *
 * Binds a [CategoryUI] object, reports clicks on the item and uses optional [ImpressionTracker] functionality for tracking views,
 * taken from a [FooterAdapter].
 */
class CategoryViewHolder(itemView: CategoryRowBinding) : TypedItemViewHolder<Any, CategoryRowBinding>(itemView) {

    /**
     * Resolved on first use rather than at construction, when bindingAdapter may not be set yet.
     * The result, null included, is cached for the holder's lifetime.
     */
    private val helper: ImpressionTracker? by lazy {
        findHelperFromAdapter()
    }

    /**
     * Bind the passed [item] object to the `Category` UI component.
     */
    override fun bindItem(item: Any) {
        // Throws ClassCastException for any item that is not a CategoryUI.
        bindCategory(item as CategoryUI)
    }

    /**
     * Bind a [CategoryUI] object.
     *
     * Register a click listener, set the category to the binding, and register impression tracking if available.
     */
    fun bindCategory(item: CategoryUI) {
        // The listener is replaced on every bind, so a recycled holder reports the item it
        // currently shows.
        itemView.setOnClickAction { notifyItem(itemView.id, item) }
        // Pending bindings run before tracking, so the root shows this item when the impression is
        // recorded under a key such as "categories-3".
        binding.apply {
            setCategory(item)
            // Execute up-to-date bindings
            executePendingBindings()
            // If impression tracking is available, track the current item
            helper?.trackImpression("categories-${absoluteAdapterPosition}", root)
        }
    }

    /**
     * Find impression tracking functionality from the [FooterAdapter] if applicable.
     */
    private fun findHelperFromAdapter(): ImpressionTracker? {
        // Null when there is no bound adapter or it is not a FooterAdapter; tracking is then
        // skipped.
        return (bindingAdapter as? FooterAdapter)?.getFooter()
    }
}

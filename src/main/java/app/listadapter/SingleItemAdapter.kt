/*
 * Diff-based adapter for category rows that forwards clicks to the given listener. It also exposes
 * an optional footer impression tracker.
 */
package app.listadapter

import adapter.DiffListAdapter
import adapter.FooterAdapter
import android.view.ViewGroup
import app.binding.CategoryRowBinding
import app.category.ui.CategoryViewHolder
import app.impression.ImpressionTracker
import listeners.ItemClickListener
import ui.expandable.ItemViewHolder

/**
 * The listener goes to DiffListAdapter by name.
 */
class SingleItemAdapter(private val item : ImpressionTracker?, actionListener: ItemClickListener) : DiffListAdapter<Any>(actionListener = actionListener),
    FooterAdapter {

        override fun getFooter(): ImpressionTracker? {
            return item
        }

    /**
     * Each view type gets a CategoryViewHolder, created through DiffListAdapter's item factory.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val b = CategoryRowBinding.inflate(inflater, parent, false)
        return CategoryViewHolder(b)
    }
}

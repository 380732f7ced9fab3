/*
 * Adapter for category title headers that joins FooterAdapter and inherits its footer behavior
 * without adding a footer of its own.
 */
package app.listadapter

import adapter.BaseListAdapter
import adapter.FooterAdapter
import android.view.ViewGroup
import app.binding.HeaderCategoryBinding
import app.category.ui2.CategoryTitleViewHolder
import app.impression.ImpressionTracker

class TitleAdapter() : BaseListAdapter<Any>(), FooterAdapter {

    override fun getFooter(): ImpressionTracker? {
        // The qualified super call picks FooterAdapter's default implementation of getFooter.
        return super<FooterAdapter>.getFooter()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryTitleViewHolder {
        val b = HeaderCategoryBinding.inflate(inflater, parent, false)
        return CategoryTitleViewHolder(b)
    }

}

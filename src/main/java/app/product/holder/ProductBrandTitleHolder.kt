/*
 * Binds a plain section-title header, handling only Long items. The title always comes from the
 * product_brand_section string. The first row is collapsed to zero height and others get the
 * size_44 height.
 */
package app.product.holder

import app.ui.binding3.ListHeaderBinding
import app.resources7.ResourceIds
import app.resources6.DimenResources
import app.ui.extensions.getString
import ui.expandable.LifecycleBindingViewHolder
import app.ui.ViewHelper

class ProductBrandTitleHolder(binding: ListHeaderBinding) : LifecycleBindingViewHolder<ListHeaderBinding>(binding) {
    override fun bind(item: Any?) {
        super.bind(item)
        // Any non-Long item, including null, returns early, so the title and height from an
        // earlier bind stay as they were.
        if (item !is Long) return

        binding.setTitle(sectionTitle)
        binding.executePendingBindings()

        if (layoutPosition == 0) ViewHelper.setViewHeight(
            itemView,
            0
        )
        else ViewHelper.setViewHeight(
            itemView,
            context.resources.getDimensionPixelSize(DimenResources.size_44)
        )
    }

    val sectionTitle: String get() = getString(ResourceIds.product_brand_section)
}

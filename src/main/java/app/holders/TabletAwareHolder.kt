package app.holders

import app.binding3.LayoutBinding
import app.resources8.BoolResIds
import ui.expandable.ItemViewHolder
import app.ui.extensions.ResourceUtils

abstract class TabletAwareHolder(
    binding: LayoutBinding
) : ItemViewHolder(binding) {

    /**
     * Read once on first access, then reused for the life of this holder.
     */
    private val tablet: Boolean by lazy {
        ResourceUtils.getBoolean(this, BoolResIds.ATD_isTablet)
    }

    val isTablet: Boolean
        get() = tablet
}

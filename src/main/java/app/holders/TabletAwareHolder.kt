/*
 * Item view holder base that tells subclasses whether the device counts as a tablet, taken from a
 * boolean resource.
 */
package app.holders

import androidx.viewbinding.ViewBinding
import app.resources8.BoolResIds
import ui.expandable.ItemViewHolder
import app.ui.extensions.ResourceUtils

abstract class TabletAwareHolder(
    binding: ViewBinding
) : ItemViewHolder(binding) {

    /**
     * Read once on first access and then reused for the life of the holder.
     */
    private val tablet: Boolean by lazy {
        ResourceUtils.getBoolean(this, BoolResIds.ATD_isTablet)
    }

    val isTablet: Boolean
        get() = tablet
}

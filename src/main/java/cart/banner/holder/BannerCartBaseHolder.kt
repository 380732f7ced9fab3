/*
 * Base for cart banner holders: binding is routed through onBindBanner, and a tablet flag is read
 * from resources once per holder.
 */
package cart.banner.holder

import androidx.viewbinding.ViewBinding
import app.resources8.BoolResIds
import ui.expandable.TypedItemViewHolder

abstract class BannerCartBaseHolder<T, B : ViewBinding>(binding: B) : TypedItemViewHolder<T, B>(binding) {

    val isTablet: Boolean by lazy {
        itemView.resources.getBoolean(BoolResIds.ATD_isTablet)
    }

    final override fun bindItem(item: T) = onBindBanner(item)

    abstract fun onBindBanner(item: T)
}

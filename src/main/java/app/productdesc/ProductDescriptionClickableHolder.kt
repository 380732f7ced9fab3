/*
 * Binds a description item's text into a title row and makes that title non-clickable on every
 * bind.
 */
package app.productdesc

import app.ui.binding3.RowDescriptionTitleBinding
import de.lanvivex.product.data.models.ProductDescriptionItem
import ui.expandable.LifecycleBindingViewHolder

class ProductDescriptionClickableHolder(binding: RowDescriptionTitleBinding) :
    LifecycleBindingViewHolder<RowDescriptionTitleBinding>(binding) {


    override fun bind(any: Any?) {
        super.bind(any)

        val item = any as? ProductDescriptionItem
        binding.title.text = item?.text
        // Reset on each bind, so a recycled view never keeps an earlier clickable state.
        binding.title.isClickable = false
        binding.executePendingBindings()
    }
}

/*
 * Binds a description item's text into a text row, and shows no text when the bound value is not a
 * ProductDescriptionItem.
 */
package app.productdesc

import app.ui.binding3.RowDescriptionTextBinding
import de.lanvivex.product.data.models.ProductDescriptionItem
import ui.expandable.LifecycleBindingViewHolder

class ProductDescriptionAltHolder(binding: RowDescriptionTextBinding) : LifecycleBindingViewHolder<RowDescriptionTextBinding>(binding) {


    override fun bind(any: Any?) {
        super.bind(any)

        // A safe cast, so other types give null instead of throwing.
        val item = any as? ProductDescriptionItem
        binding.title.text = item?.text
        binding.executePendingBindings()
    }
}

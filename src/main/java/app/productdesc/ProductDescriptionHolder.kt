/*
 * Binds a description item's text into a bullet row. A value that is not a ProductDescriptionItem
 * leaves the bullet text empty.
 */
package app.productdesc

import app.ui.binding3.BulletDescriptionBinding
import de.lanvivex.product.data.models.ProductDescriptionItem
import ui.expandable.LifecycleBindingViewHolder

class ProductDescriptionHolder(binding: BulletDescriptionBinding) : LifecycleBindingViewHolder<BulletDescriptionBinding>(binding) {


    override fun bind(any: Any?) {
        super.bind(any)

        val item = any as? ProductDescriptionItem
        binding.bulletText.text = item?.text
        // Applies the binding now, before the row is measured.
        binding.executePendingBindings()
    }
}

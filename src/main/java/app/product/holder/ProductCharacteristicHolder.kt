package app.product.holder

import databinding.ProductCharacteristicRowBinding
import de.lanvivex.domain.product.data.model.ProductCharacteristicUI
import ui.expandable.LifecycleBindingViewHolder

class ProductCharacteristicHolder(binding: ProductCharacteristicRowBinding) : LifecycleBindingViewHolder(binding) {
    override fun bind(item: Any?) {
        super.bind(item)
        val characteristic = checkNotNull(item) as ProductCharacteristicUI

        val cb = binding as ProductCharacteristicRowBinding
        cb.characteristic = characteristic
        // Applies the new characteristic now instead of on the next frame, so a recycled row never
        // shows the old value.
        cb.executePendingBindings()
    }
}

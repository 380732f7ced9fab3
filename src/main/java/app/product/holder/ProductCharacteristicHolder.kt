/*
 * Binds a ProductCharacteristicUI into its row and flushes the data binding right away.
 */
package app.product.holder

import app.ui.binding3.ProductCharacteristicBinding2
import de.lanvivex.domain.product.data.model.ProductCharacteristicUI
import ui.expandable.LifecycleBindingViewHolder

class ProductCharacteristicHolder(binding: ProductCharacteristicBinding2) : LifecycleBindingViewHolder<ProductCharacteristicBinding2>(binding) {
    override fun bind(item: Any?) {
        super.bind(item)
        // A null item fails checkNotNull; a non-ProductCharacteristicUI item fails the cast.
        val characteristic = checkNotNull(item) as ProductCharacteristicUI

        val cb = binding
        cb.setCharacteristic(characteristic)
        // Applies the pending binding now rather than on the next frame, so the row is measured
        // with its new content.
        cb.executePendingBindings()
    }
}

/*
 * Shows product characteristics with a single view type, each row being a
 * ProductCharacteristicHolder over a freshly inflated binding.
 */
package app.product.list

import android.view.ViewGroup
import adapter.BaseListAdapter
import app.product.holder.ProductCharacteristicHolder
import app.ui.binding3.ProductCharacteristicBinding2
import de.lanvivex.domain.product.data.model.ProductCharacteristicUI

class ProductHeaderAdapter : BaseListAdapter<ProductCharacteristicUI>() {

    /**
     * viewType is ignored, since every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCharacteristicHolder {
        val binding = ProductCharacteristicBinding2.inflate(inflater, parent, false)
        return ProductCharacteristicHolder(binding)
    }
}

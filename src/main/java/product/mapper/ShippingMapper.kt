/*
 * Builds the ShippingUiModel from a product's stock state and premium-delivery flag, copying both
 * values unchanged.
 */
package product.mapper

import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.product.data.models.ShippingUiModel

class ShippingMapper {

    fun toShippingUiModel(shortProductUi: ShortProductUi): ShippingUiModel {
        return ShippingUiModel(
            shortProductUi.inStock,
            shortProductUi.premiumDelivery
        )
    }
}

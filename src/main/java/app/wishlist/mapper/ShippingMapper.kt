/*
 * Maps stock and premium-delivery flags from a ShortProductUi into a ShippingUiModel, returned as
 * ProductInfo.
 */
package app.wishlist.mapper

import we1.ProductInfo
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.wishlist.ui.model.data.ShippingUiModel

class ShippingMapper {
    fun toShippingUiModel(
        shortProductUi: ShortProductUi
    ): ProductInfo =
        ShippingUiModel(
            inStock = shortProductUi.inStock,
            premiumDelivery = shortProductUi.premiumDelivery
        )
}

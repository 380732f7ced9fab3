package app.wishlist.mapper

import app.wishlist.model.ProductInfo
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.wishlist.ui.model.data.ShippingUiModel

class ShippingMapper {
    /**
     * Maps only the stock and premium-delivery flags, returned as ProductInfo.
     */
    fun toShippingUiModel(
        shortProductUi: ShortProductUi
    ): ProductInfo =
        ShippingUiModel(
            isInStock = shortProductUi.inStock,
            isPremiumDelivery = shortProductUi.premiumDelivery
        )
}

package app.wishlist.mapper

import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.wishlist.ui.model.data.RRPUiModel

class RrpMapper {
    /**
     * price takes originalPrice as a string, and sale goes through toInt before reaching the
     * model.
     */
    fun toRrpUiModel(
        shortProductUi: ShortProductUi
    ): RRPUiModel =
        RRPUiModel(
            rrp = shortProductUi.rrp,
            price = shortProductUi.originalPrice.toString(),
            sale = shortProductUi.sale.toInt(),
            isLanvivexPlusSale = shortProductUi.isLanvivexPlusSale,
            rrpInfo = shortProductUi.rrpInfo
        )
}

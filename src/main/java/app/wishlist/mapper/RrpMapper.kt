/*
 * Builds the RRP UI model from a ShortProductUi, turning the original price into a string and the
 * sale into an Int with toInt.
 */
package app.wishlist.mapper

import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.wishlist.ui.model.data.RRPUiModel

class RrpMapper {
    fun toRrpUiModel(
        shortProductUi: ShortProductUi
    ): RRPUiModel =
        RRPUiModel(
            isRRP = shortProductUi.rrp,
            rrpPrice = shortProductUi.originalPrice.toString(),
            rrpDiscount = shortProductUi.sale.toInt(),
            isPlusDiscount = shortProductUi.isLanvivexPlusSale,
            rrpInfo = shortProductUi.rrpInfo
        )
}

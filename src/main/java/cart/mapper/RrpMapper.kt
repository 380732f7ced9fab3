/*
 * Builds a cart RRPUIModel from a ShortProductUi, passing originalPrice in its toString() form and
 * sale truncated to Int.
 */
package cart.mapper

import de.lanvivex.cart.ui.model.RRPUIModel
import de.lanvivex.domain.product.data.ShortProductUi

class RrpMapper {
    fun toRrpUiModel(product: ShortProductUi): RRPUIModel {
        return RRPUIModel(
            product.rrp,
            product.originalPrice.toString(),
            product.sale.toInt(),
            product.isLanvivexPlusSale,
            product.rrpInfo
        )
    }
}

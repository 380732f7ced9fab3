/*
 * Builds the RRPUIModel from a full or short product, so both product types yield the same price
 * display model.
 */
package product.mapper

import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.product.data.models.RRPUIModel

class RrpMapper {

    /**
     * originalPrice becomes text through toString(), and sale is passed on as an Int through
     * toInt(). The other fields are copied unchanged.
     */
    fun toRrpUiModel(product: ProductUI): RRPUIModel {
        return RRPUIModel(
            product.rrp, product.originalPrice.toString(), product.sale.toInt(),
            product.isLanvivexPlusSale, product.rrpInfo
        )
    }

    fun toShortRrpUiModel(shortProductUi: ShortProductUi): RRPUIModel {
        return RRPUIModel(
            shortProductUi.rrp, shortProductUi.originalPrice.toString(), shortProductUi.sale.toInt(),
            shortProductUi.isLanvivexPlusSale, shortProductUi.rrpInfo
        )
    }
}

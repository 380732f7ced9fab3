package checkout.summary.ui

import de.lanvivex.checkout.ui.iumodel.RRPUIModel
import de.lanvivex.domain.product.data.ShortProductUi

class RrpModelMapper {
    /**
     * sale is truncated by toInt into rrpDiscount; rrpPrice is the original price as text.
     */
    fun toRrpModel(product: ShortProductUi): RRPUIModel = RRPUIModel(
        isRRP = product.rrp,
        rrpPrice = product.originalPrice.toString(),
        rrpDiscount = product.sale.toInt(),
        isPlusDiscount = product.isLanvivexPlusSale,
        rrpInfo = product.rrpInfo
    )

}

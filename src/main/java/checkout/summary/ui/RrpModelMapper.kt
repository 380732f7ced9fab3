package checkout.summary.ui

import de.lanvivex.checkout.ui.iumodel.RRPUIModel
import de.lanvivex.domain.product.data.ShortProductUi

class RrpModelMapper {
    /**
     * sale is truncated by toInt; total is the original price as text.
     */
    fun toRrpModel(product: ShortProductUi): RRPUIModel = RRPUIModel(
        rrp = product.rrp,
        total = product.originalPrice.toString(),
        sale = product.sale.toInt(),
        isLanvivexPlusSale = product.isLanvivexPlusSale,
        rrpInfo = product.rrpInfo
    )

}

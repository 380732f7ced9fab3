/*
 * Builds the TyreInfoUiModel for a product from either the full ProductUI or the short
 * ShortProductUi, so both product types fill the same tyre details.
 */
package product.mapper

import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.product.data.models.TyreInfoUiModel

class TyreInfoMapper {

    /**
     * All seven values are copied unchanged and passed by position. Keep this order in step with
     * the short variant below and with the constructor.
     */
    fun toTyreInfoUiModel(productUi: ProductUI): TyreInfoUiModel {
        return TyreInfoUiModel(
            productUi.ean,
            productUi.mpn,
            productUi.rolResist,
            productUi.wetGrip,
            productUi.noiseLevel,
            productUi.seasonAlias,
            productUi.fullSize
        )
    }

    fun toShortTyreInfoUiModel(shortProductUi: ShortProductUi): TyreInfoUiModel {
        return TyreInfoUiModel(
            shortProductUi.ean,
            shortProductUi.mpn,
            shortProductUi.rolResist,
            shortProductUi.wetGrip,
            shortProductUi.noiseLevel,
            shortProductUi.seasonAlias,
            shortProductUi.fullSize
        )
    }
}

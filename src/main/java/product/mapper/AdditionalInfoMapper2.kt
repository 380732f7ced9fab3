/*
 * Builds the AdditionalInfoUiModel for a product by copying three ShortProductUi fields into it.
 */
package product.mapper

import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.product.data.models.AdditionalInfoUiModel

class AdditionalInfoMapper2 {

    /**
     * The arguments are positional, so their order must match the AdditionalInfoUiModel
     * constructor.
     */
    fun toAdditionalInfoUiModel(shortProductUi: ShortProductUi): AdditionalInfoUiModel {
        return AdditionalInfoUiModel(
            shortProductUi.importantInfo,
            shortProductUi.isCompressorWarning,
            shortProductUi.possibleQty
        )
    }
}

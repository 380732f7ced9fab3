package de.lanvivex.wishlist.mapper

import de.lanvivex.domain.product.data.model.SellerUi
import de.lanvivex.wishlist.ui.model.data.SellerModel
import app.data.mapping.Mapper

/**
 * Interface for mapper that converts [SellerUi] to [SellerModel]
 *
 */
interface SellerUiToSellerUiModelMapper : Mapper {
    /**
     * Converts [SellerUi] to [SellerModel] for presentation layer
     *
     * @param sellerUi Source domain model containing seller information
     * @return Presentation layer model for seller display
     */
    fun toSellerModel(sellerUi: SellerUi?): SellerModel?
}

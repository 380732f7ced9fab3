package de.lanvivex.product.mapper.promo

import app.data.mapping.Mapper
import app.product3.PromoItemUiModel
import de.lanvivex.domain.product.data.ShortProductUi

/**
 * Works on one ShortProductUi at a time; this interface has no list variant.
 */
interface ShortProductUiToPromoItemUiModelMapper : Mapper {

    /**
     * Mapping model to the item of the promo products
     *
     * @param item of the promo product model
     * @return mapped promo product item
     */
    fun mapToPromoItem(item: ShortProductUi): PromoItemUiModel
}

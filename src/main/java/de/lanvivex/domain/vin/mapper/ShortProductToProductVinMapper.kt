package de.lanvivex.domain.vin.mapper

import de.lanvivex.core.db.models.ShortProductModel
import app.data.mapping.Mapper
import de.lanvivex.domain.vin.data.ProductVinUI

@JvmSuppressWildcards
interface ShortProductToProductVinMapper : Mapper {

    /**
     * The argument may be null but the result may not, so implementations must still return a list
     * when given null.
     */
    fun mapProducts(articles: List<ShortProductModel>?): List<ProductVinUI>

    companion object {
        /**
         * Formats the product name by combining the brand and generic article.
         *
         * @param item The ShortProductModel containing the brand and generic article.
         * @return The formatted product name.
         */
        @JvmStatic
        fun formatProductName(item: ShortProductModel): String = "${item.brand} ${item.genericArticle}"
    }
}

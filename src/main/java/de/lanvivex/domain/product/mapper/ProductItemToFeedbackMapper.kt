package de.lanvivex.domain.product.mapper

import de.lanvivex.core.db.models.ProductItem
import app.data.mapping.Mapper

interface ProductItemToFeedbackMapper : Mapper {

    /**
     * Input and output share one type, and a null input still gives a non-null list.
     */
    fun toFeedbacks(list: List<ProductItem.Feedback>?): List<ProductItem.Feedback>
}

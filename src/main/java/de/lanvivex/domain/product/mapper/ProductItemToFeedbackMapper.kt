package de.lanvivex.domain.product.mapper

import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.domain.product.data.model.FeedbackProductUI
import app.data.mapping.Mapper

interface ProductItemToFeedbackMapper : Mapper {

    /**
     * A null input still gives a non-null list.
     */
    fun toFeedbacks(list: List<ShortProductUi>?): List<FeedbackProductUI>
}

package de.lanvivex.domain.product.mapper

import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.product.data.ShortProductUi
import app.data.mapping.Mapper

interface ProductItemMapper : Mapper {

    fun toShortProductUi(item: ProductItem): ShortProductUi
    /**
     * Maps each item to a full ProductUI; a null list gives null, and null items null entries.
     */
    fun mapList(items: List<ProductItem>?): List<ProductUI?>?
    fun toProductUi(item: ProductItem): ProductUI
}

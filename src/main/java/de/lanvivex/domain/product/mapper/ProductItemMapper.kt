package de.lanvivex.domain.product.mapper

import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.product.data.ShortProductUi
import app.data.mapping.Mapper

interface ProductItemMapper : Mapper {

    fun toShortProductUi(item: ProductItem): ShortProductUi
    /**
     * A null list is accepted, but the result is non-null and its elements may be null.
     */
    fun toShortProductUiList(items: List<ProductItem>?): List<ShortProductUi?>
    fun toProductUi(item: ProductItem): ProductUI
}

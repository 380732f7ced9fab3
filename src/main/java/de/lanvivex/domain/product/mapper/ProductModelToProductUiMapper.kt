/*
 * Mapper contract that converts a non-null db ProductModel into a non-null ProductUI.
 */
package de.lanvivex.domain.product.mapper

import de.lanvivex.core.db.models.ProductModel
import de.lanvivex.domain.product.data.ProductUI
import app.data.mapping.Mapper

interface ProductModelToProductUiMapper: Mapper {

    fun toProductUi(productModel: ProductModel): ProductUI
}

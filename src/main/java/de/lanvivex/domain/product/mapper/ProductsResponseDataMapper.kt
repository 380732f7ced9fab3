/*
 * Mapper contract that converts the nullable Data part of a ProductsResponse into a nullable
 * ProductsDataUi.
 */
package de.lanvivex.domain.product.mapper

import de.lanvivex.core.models.api.response.ProductsResponse
import de.lanvivex.domain.product.data.ProductsDataUi
import app.data.mapping.Mapper

interface ProductsResponseDataMapper : Mapper {

    fun toProductsDataUi(item: ProductsResponse.Data?): ProductsDataUi?

}

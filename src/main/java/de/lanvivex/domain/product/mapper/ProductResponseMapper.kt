/*
 * Mapper contract that turns a nullable ProductsResponse from the API into a nullable
 * ProductsResult.
 */
package de.lanvivex.domain.product.mapper

import de.lanvivex.core.models.api.response.ProductsResponse
import de.lanvivex.domain.product.data.ProductsResult
import app.data.mapping.Mapper

interface ProductResponseMapper : Mapper {

    fun toProductsResult(item:  ProductsResponse?): ProductsResult?

}

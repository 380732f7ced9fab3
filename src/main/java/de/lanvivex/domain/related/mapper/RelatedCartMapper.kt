/*
 * Defines the contract for converting a cart related-products API response into a
 * RelatedCartResult; implementations supply the actual conversion.
 */
package de.lanvivex.domain.related.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.related.CartRelatedProductsResponse
import de.lanvivex.domain.cart.data.result.RelatedCartResult

interface RelatedCartMapper : Mapper {
    fun mapToRelatedCartResult(response: CartRelatedProductsResponse): RelatedCartResult
}

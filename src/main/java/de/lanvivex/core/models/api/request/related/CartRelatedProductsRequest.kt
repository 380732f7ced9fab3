/*
 * Request with no fields of its own, extending MapConvertible and exposing a TAG constant.
 */
package de.lanvivex.core.models.api.request.related

import core.mapping.MapConvertible

class CartRelatedProductsRequest : MapConvertible() {
    companion object {
        const val TAG: String = "CartRelatedProductsRequest"
    }
}

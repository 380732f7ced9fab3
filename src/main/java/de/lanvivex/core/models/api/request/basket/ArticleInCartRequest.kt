/*
 * Wraps a single article id as a map-convertible request with a log tag.
 */
package de.lanvivex.core.models.api.request.basket

import core.mapping.MapConvertible

class ArticleInCartRequest(val id: Long
) : MapConvertible() {

       companion object {
        const val TAG: String = "ArticleInCartRequest"
    }
}

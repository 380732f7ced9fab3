/*
 * Picks either the current or the default article price of a Price.
 */
package de.lanvivex.core.models

import de.lanvivex.core.db.models.Price

object BraintreePrice {

    /**
     * JvmStatic lets Java call this without INSTANCE.
     */
    @JvmStatic
    fun getCompatiblePrice(price: Price, useCurrent: Boolean): Price.ArticlePrice {
        return if (useCurrent) {
            price.current
        } else {
            price.default
        }
    }
}

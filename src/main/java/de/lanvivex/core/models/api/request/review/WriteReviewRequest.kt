/*
 * Holds a review submission as read-only fields, with defaults for rating type, parent id and
 * incognito. A nested mutable Builder collects the same fields through chained setters, and its
 * build copies them into a new request. Every Builder property has a default, so build never fails
 * on unset fields.
 */
package de.lanvivex.core.models.api.request.review

import core.mapping.MapConvertible

data class WriteReviewRequest(
    val articleId: Long,
    val message: String,
    val customerName: String,
    val customerEmail: String,
    val rating: Int?,
    val ratingType: String = "",
    val parentId: Int = 0,
    val incognito: Boolean = false
) : MapConvertible() {

    companion object {
        const val TAG: String = "WriteReviewRequest"
    }

    /**
     * An untouched Builder builds a request with articleId 0, empty strings, a null rating,
     * parentId 0 and incognito false.
     */
    data class Builder(
        var articleId: Long = 0,
        var message: String = "",
        var customerName: String = "",
        var customerEmail: String = "",
        var rating: Int? = null,
        var ratingType: String = "",
        var parentId: Int = 0,
        var incognito: Boolean = false
    ) {
        fun build(): WriteReviewRequest {
            return WriteReviewRequest(
                articleId,
                message,
                customerName,
                customerEmail,
                rating,
                ratingType,
                parentId,
                incognito
            )
        }

        /**
         * Each setter uses apply to return this same Builder, so calls chain, e.g.
         * Builder().withArticleId(5).withMessage("x").build().
         */
        fun withArticleId(articleId: Long) = apply { this.articleId = articleId }
        fun withCustomerEmail(customerEmail: String) = apply { this.customerEmail = customerEmail }
        fun withCustomerName(customerName: String) = apply { this.customerName = customerName }
        fun withMessage(message: String) = apply { this.message = message }
        fun withParentId(parentId: Int) = apply { this.parentId = parentId }
        /**
         * Takes a non-null Int, so a rating can only be set back to null through the rating
         * property or the constructor.
         */
        fun setRating(rating: Int) = apply { this.rating = rating }
        fun withRatingType(ratingType: String) = apply { this.ratingType = ratingType }
        /**
         * Despite its name, this sets the flag and returns the Builder rather than reading it.
         */
        fun isIncognito(incognito: Boolean) = apply { this.incognito = incognito }
    }
}

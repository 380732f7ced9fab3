/*
 * Assembles a MirrorArticleRequest in fluent style, keeping articleId and carId nullable until
 * build, which throws IllegalStateException if either was never set. The source constructor copies
 * both values, so an existing request can be rebuilt with one field changed.
 */
package de.lanvivex.core.models.api.request.mirror

class MirrorArticleRequestBuilder {
    private var articleId: kotlin.Long? = null
    private var carId: kotlin.Int? = null

    constructor()

    constructor(source: MirrorArticleRequest) {
        articleId = source.articleId
        carId = source.carId
    }

    fun articleId(articleId: kotlin.Long): MirrorArticleRequestBuilder {
        this.articleId = articleId
        return this
    }

    fun carId(carId: kotlin.Int): MirrorArticleRequestBuilder {
        this.carId = carId
        return this
    }

    fun build(): MirrorArticleRequest {
        checkRequiredFields()
        return MirrorArticleRequest(
            articleId!!, carId!!
        )
    }

    /**
     * articleId is checked first, so when both are missing the message names only articleId.
     */
    private fun checkRequiredFields() {
        if (articleId == null) {
            throw IllegalStateException("articleId must not be null")
        }
        if (carId == null) {
            throw IllegalStateException("carId must not be null")
        }
    }
}

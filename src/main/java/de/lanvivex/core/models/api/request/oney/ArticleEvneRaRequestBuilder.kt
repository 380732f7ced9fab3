/*
 * Holds the article id as nullable until build, which requires it to have been set before creating
 * an ArticleEvneRaRequest.
 */
package de.lanvivex.core.models.api.request.oney

class ArticleEvneRaRequestBuilder {
    private var articleId: Long? = null

    fun articleId(articleId: Long) = apply { this.articleId = articleId }

    fun build(): ArticleEvneRaRequest {
        checkRequiredFields()
        // The !! cannot throw here because checkRequiredFields has already rejected a null id with
        // an IllegalStateException.
        return ArticleEvneRaRequest(this.articleId!!)
    }

    constructor()

    constructor(source: ArticleEvneRaRequest) {
        this.articleId = source.articleId
    }

    private fun checkRequiredFields() {
        checkNotNull(articleId) { "articleId must not be null" }
    }
}

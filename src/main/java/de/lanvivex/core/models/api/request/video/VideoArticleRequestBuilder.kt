/*
 * Builds VideoArticleRequest through chained setters, either from scratch or from a copy of an
 * existing request. Unlike the address builder, page starts at 1, so a bare build() succeeds and
 * yields page 1 with every other field null.
 */
package de.lanvivex.core.models.api.request.video

class VideoArticleRequestBuilder {
    private var articleId: Int? = null
    private var carId: Int? = null
    /**
     * Default of 1 means a fresh builder asks for the first page; page() accepts only a non-null
     * Int.
     */
    private var page: Int? = 1
    private var gaId: String? = null
    constructor() {
    }

    constructor(source: VideoArticleRequest) {
        run {
            this.articleId = source.articleId
            this.carId = source.carId
            this.page = source.page
            this.gaId = source.gaId
        }
    }

    private fun checkRequiredFields() {
        if (page == null) {
            throw IllegalStateException("page must not be null")
        }
    }

    /**
     * Passing null clears an id copied from a source request.
     */
    fun articleId(articleId: Int?): VideoArticleRequestBuilder {
        this.articleId = articleId
        return this
    }

    fun carId(carId: Int?): VideoArticleRequestBuilder {
        this.carId = carId
        return this
    }

    fun page(page: Int): VideoArticleRequestBuilder {
        this.page = page
        return this
    }

    fun gaId(gaId: String?): VideoArticleRequestBuilder {
        this.gaId = gaId
        return this
    }

    fun build(): VideoArticleRequest {
        checkRequiredFields()
        // Arguments follow the constructor's order: articleId, carId, page, gaId.
        return VideoArticleRequest(articleId, carId, page!!, gaId)
    }
}

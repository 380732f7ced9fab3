/*
 * Builds VideoRequest through chained setters, starting empty or from a copy of an existing
 * request. page starts at 1 and videoType at null, so a bare build() returns page 1 with every
 * filter null. The nullable setters also let a caller clear a field copied from a source request
 * by passing null.
 */
package de.lanvivex.core.models.api.request.video

class VideoRequestBuilder {
    private var categoryId: Int? = null
    private var articleId: Int? = null
    private var carId: Int? = null
    private var page: Int? = 1
    private var videoType: String? = null
    constructor() {
    }

    constructor(source: VideoRequest) {
        run {
            this.categoryId = source.categoryId
            this.articleId = source.articleId
            this.carId = source.carId
            this.page = source.page
            this.videoType = source.videoType
        }
    }

    private fun checkRequiredFields() {
        if (page == null) {
            throw IllegalStateException("page must not be null")
        }
    }

    fun categoryId(categoryId: Int?): VideoRequestBuilder {
        this.categoryId = categoryId
        return this
    }

    fun articleId(articleId: Int?): VideoRequestBuilder {
        this.articleId = articleId
        return this
    }

    fun carId(carId: Int?): VideoRequestBuilder {
        this.carId = carId
        return this
    }

    fun page(page: Int): VideoRequestBuilder {
        this.page = page
        return this
    }

    fun videoType(videoType: String?): VideoRequestBuilder {
        this.videoType = videoType
        return this
    }

    fun build(): VideoRequest {
        checkRequiredFields()
        // Arguments go by position in the constructor's order (categoryId, articleId, carId, page,
        // videoType); reordering either side would silently swap same-typed Int values.
        return VideoRequest(categoryId, articleId, carId, page!!, videoType)
    }
}

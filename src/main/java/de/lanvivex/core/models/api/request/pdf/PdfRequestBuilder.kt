package de.lanvivex.core.models.api.request.pdf

/*
* Builder
* Purpose: builds the model PdfRequest
*/
class PdfRequestBuilder() {
    /**
     * page defaults to 1, so build succeeds without calling page. The setter takes a non-null Int,
     * so this null check only fails if the default is removed.
     */
    private var page: Int? = 1
    private var categoryId: Int? = null
    private var articleId: Int? = null
    private var carId: Int? = null

    private fun checkRequiredFields() {
        if (page == null) throw IllegalStateException("page must not be null")
    }

    fun articleId(articleId: Int?): PdfRequestBuilder = apply {
        this.articleId = articleId
    }

    /**
   * Throws [IllegalStateException] if any required field is null.
   * It is only allowed to call this method after all required fields
   * were set in the Builder.
   */
    fun build(): PdfRequest {
        checkRequiredFields()
        return PdfRequest(
            categoryId = categoryId,
            articleId = articleId,
            carId = carId,
            page = page!!,
        )
    }

    fun carId(carId: Int?): PdfRequestBuilder = apply { this.carId = carId }

    fun categoryId(categoryId: Int?): PdfRequestBuilder = apply {
        this.categoryId = categoryId
    }

    fun page(page: Int): PdfRequestBuilder = apply { this.page = page }

    /**
     * Copies all four fields, replacing the default page of 1 with the source's page.
     */
    constructor(source: PdfRequest) : this() {
        categoryId = source.categoryId
        articleId = source.articleId
        carId = source.carId
        page = source.page
    }
}

package de.lanvivex.core.models.api.request.pdf

/*
* Builder
* Purpose: builds the model PdfIncrementRequest
*/
class PdfIncrementRequestBuilder() {
    /**
     * Starts as null so build can detect that id was never set.
     */
    private var id: Int? = null

    private fun checkRequiredFields() {
        if (id == null) throw IllegalStateException("id must not be null")
    }

    /**
   * Throws [IllegalStateException] if any required field is null.
   * It is only allowed to call this method after all required fields
   * were set in the Builder.
   */
    fun build(): PdfIncrementRequest {
        checkRequiredFields()
        return PdfIncrementRequest(
            id = id!!,
        )
    }

    fun id(id: Int): PdfIncrementRequestBuilder = apply { this.id = id }

    /**
     * Prefills from an existing request so it can be rebuilt with changes.
     */
    constructor(source: PdfIncrementRequest) : this() {
        id = source.id
    }
}

/*
 * Assembles a ReorderRequest step by step, either starting empty or copying every field from an
 * existing request. Each setter returns the same builder, so calls can be chained. build checks
 * the required fields first, so articlesToReorder and id must be set before calling it, otherwise
 * IllegalStateException is thrown.
 */
package de.lanvivex.core.models.api.request.orderhistory.reorder

class ReorderRequestBuilder() {
    /**
     * Starts as "0", so gaId needs no setter call before build.
     */
    private var gaId: String? = "0"
    private var articlesToReorder: List<ReorderRequest.ArticleToReorder>? = null
    private var id: String? = null

    constructor(source: ReorderRequest) : this() {
        this.articlesToReorder = source.articlesToReorder
        this.id = source.id
        this.gaId = source.gaId
    }

    fun gaId(gaId: String): ReorderRequestBuilder = apply { this.gaId = gaId }
    fun articlesToReorder(articlesToReorder: List<ReorderRequest.ArticleToReorder>): ReorderRequestBuilder =
        apply { this.articlesToReorder = articlesToReorder }

    fun id(id: String): ReorderRequestBuilder = apply { this.id = id }

    fun build(): ReorderRequest {
        checkRequiredFields()
        return ReorderRequest(
            articlesToReorder = this.articlesToReorder!!,
            id = this.id!!,
            gaId = this.gaId!!
        )
    }

    private fun checkRequiredFields() {
        checkNotNull(articlesToReorder) { "articlesToReorder must not be null" }
        checkNotNull(id) { "id must not be null" }
        checkNotNull(gaId) { "gaId must not be null" }
    }
}

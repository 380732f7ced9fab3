/*
 * Assembles a PageRequest step by step: start empty or copy an existing request, set fields
 * through chained setters that each return the builder, then call build, which throws
 * IllegalStateException if pageId was never set.
 */
package de.lanvivex.core.models.api.request.page

class PageRequestBuilder {
    private var pageId: Int? = null
    private var additionalParams: Map<String, String>? = emptyMap()

    constructor()

    constructor(source: PageRequest) {
        this.pageId = source.pageId
        this.additionalParams = source.additionalParams
    }

    private fun checkRequiredFields() {
        if (pageId == null) throw IllegalStateException("pageId must not be null")
        if (additionalParams == null) throw IllegalStateException("additionalParams must not be null")
    }

    fun pageId(pageId: Int) = apply {
        this.pageId = pageId
    }

    fun additionalParams(additionalParams: Map<String, String>) = apply {
        this.additionalParams = additionalParams
    }

    fun build(): PageRequest {
        checkRequiredFields()
        // The checks just run guarantee both values are non-null here, so these assertions cannot
        // throw.
        return PageRequest(pageId = pageId!!, additionalParams = additionalParams!!)
    }
}

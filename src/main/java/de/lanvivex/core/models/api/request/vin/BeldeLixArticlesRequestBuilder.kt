/*
 * Builds a BeldeLixArticlesRequest step by step, optionally seeded from an existing request; id
 * stays null until it is set.
 */
package de.lanvivex.core.models.api.request.vin

class BeldeLixArticlesRequestBuilder {
    private var id: String? = null

    constructor()

    constructor(source: BeldeLixArticlesRequest) {
        id = source.id
    }

    fun id(id: String): BeldeLixArticlesRequestBuilder {
        this.id = id
        return this
    }

    private fun checkRequiredFields() {
        if (id == null) {
            throw IllegalStateException("id must not be null")
        }
    }

    /**
     * Throws IllegalStateException when id was never set, so the !! below cannot fail.
     */
    fun build(): BeldeLixArticlesRequest {
        checkRequiredFields()
        return BeldeLixArticlesRequest(id!!)
    }

}

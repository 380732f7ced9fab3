/*
 * Collects a tyre id through the chainable id setter or by copying an existing TyreRequest, and
 * build makes a new request.
 */
package de.lanvivex.core.models.api.request.tyres

class TyreRequestBuilder constructor() {
    private var id: Int? = null

    constructor(source: TyreRequest) : this() {
        id = source.id
    }

    private fun checkRequiredFields() {
        if (id == null) {
            throw IllegalStateException("id must not be null")
        }
    }

    fun build(): TyreRequest {
        // Rejects an unset id with IllegalStateException before the assertion below.
        checkRequiredFields()
        return TyreRequest(id!!)
    }

    fun id(id: Int): TyreRequestBuilder {
        this.id = id
        return this
    }
}

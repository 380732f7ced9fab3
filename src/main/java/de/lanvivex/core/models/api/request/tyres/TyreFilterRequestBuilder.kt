/*
 * Collects a group type through the chainable type setter or by copying an existing
 * TyreFilterRequest, and build turns it into a new request.
 */
package de.lanvivex.core.models.api.request.tyres

class TyreFilterRequestBuilder constructor() {
    private var type: String? = null

    constructor(source: TyreFilterRequest) : this() {
        type = source.type
    }

    private fun checkRequiredFields() {
        if (type == null) {
            throw IllegalStateException("type must not be null")
        }
    }

    fun build(): TyreFilterRequest {
        // Throws IllegalStateException while type is still unset, so the assertion below never
        // meets null.
        checkRequiredFields()
        return TyreFilterRequest(type!!)
    }

    fun type(type: String): TyreFilterRequestBuilder {
        this.type = type
        return this
    }
}

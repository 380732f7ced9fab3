/*
 * Builds a SaveLocationRequest, which has no fields, so the source request is ignored.
 */
package de.lanvivex.core.models.api.request.customer

class SaveLocationRequestBuilder {
    constructor()

    constructor(source: SaveLocationRequest)

    fun build(): SaveLocationRequest {
        checkRequiredFields()
        return SaveLocationRequest()
    }

    // No fields to check
    private fun checkRequiredFields() {
    }
}

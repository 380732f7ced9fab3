/*
 * Builds a field-less DeleteCardRequest; the source constructor and required-field check have
 * nothing to copy or verify.
 */
package de.lanvivex.core.models.api.request.card

class DeleteCardRequestBuilder {
    constructor()
    constructor(source: DeleteCardRequest)

    fun build(): DeleteCardRequest {
        checkRequiredFields()
        return DeleteCardRequest()
    }

    private fun checkRequiredFields() {

    }
}

/*
 * Builds a CustomerSettingsRequest; build runs the empty required-field check, then returns a new,
 * field-free request.
 */
package de.lanvivex.core.models.api.request.settings

class CustomerSettingsRequestBuilder {

    constructor()

    constructor(source: CustomerSettingsRequest) 

    fun build(): CustomerSettingsRequest {
        checkRequiredFields()
        return CustomerSettingsRequest()
    }

    private fun checkRequiredFields() {}
}

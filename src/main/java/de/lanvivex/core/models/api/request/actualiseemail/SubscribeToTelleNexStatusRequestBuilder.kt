/*
 * Every build creates a new empty SubscribeToTelleNexStatusRequest; the builder holds no fields,
 * so copying from a source request keeps nothing.
 */
package de.lanvivex.core.models.api.request.actualiseemail

class SubscribeToTelleNexStatusRequestBuilder {

    constructor() {}

    fun build(): SubscribeToTelleNexStatusRequest {
        checkRequiredFields()
        return SubscribeToTelleNexStatusRequest()
    }

    constructor(source: SubscribeToTelleNexStatusRequest) {}

    private fun checkRequiredFields() {}
}

/*
 * build returns a fresh empty DeclineActualisationRequest each time; the copy constructor reads
 * nothing from its source, which has no fields.
 */
package de.lanvivex.core.models.api.request.actualiseemail

class DeclineActualisationRequestBuilder {

    constructor() {}

    fun build(): DeclineActualisationRequest {
        checkRequiredFields()
        return DeclineActualisationRequest()
    }

    constructor(source: DeclineActualisationRequest) {}

    private fun checkRequiredFields() {}
}

/*
 * Builds a new RateAppInfoRequest on each call; with no fields, copying from a source carries
 * nothing over.
 */
package de.lanvivex.core.models.api.request.rate

class RateAppInfoRequestBuilder {

    constructor()

    constructor(source: RateAppInfoRequest) {
    }

    private fun checkRequiredFields() {
    }

    fun build(): RateAppInfoRequest {
        checkRequiredFields()
        return RateAppInfoRequest()
    }

}

/*
 * Collects an optional email through a chainable setter and builds a
 * CheckBeldeLixAvailabilityRequest from it. The copy constructor starts from an existing request's
 * email.
 */
package de.lanvivex.core.models.api.request.newuseroffers

class CheckBeldeLixAvailabilityRequestBuilder {
    private var email: String? = null

    fun build(): CheckBeldeLixAvailabilityRequest {
        checkRequiredFields()
        return CheckBeldeLixAvailabilityRequest(email)
    }

    fun email(email: String?) = apply { this.email = email }

    constructor()

    constructor(source: CheckBeldeLixAvailabilityRequest) {
        this.email = source.email
    }

    /**
     * No field is required, so build never rejects a null email.
     */
    private fun checkRequiredFields() {

    }
}

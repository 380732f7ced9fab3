/*
 * Builds an IsSubscribedRequest from a nullable email, set through the chainable email() or copied
 * from an existing request.
 */
package de.lanvivex.core.models.api.request.subscribe

class IsSubscribedRequestBuilder() {

    private var email: String? = null

    constructor(source: IsSubscribedRequest) : this() {
        this.email = source.email
    }

    fun build(): IsSubscribedRequest {
        checkRequiredFields()
        return IsSubscribedRequest(
                this.email
        )
    }

    fun email(email: String?): IsSubscribedRequestBuilder = apply {
        this.email = email
    }

    /**
     * Empty because email may stay null, so build() never throws.
     */
    private fun checkRequiredFields() {
    }

}

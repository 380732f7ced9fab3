/*
 * Gathers a token and a social service through chainable setters, and build checks both before
 * returning an AuthorizeSocialRequest, throwing if either is missing.
 */
package de.lanvivex.core.models.api.request.customer

/**
 * Builder class for [AuthorizeSocialRequest].
 *
 * @property tokenId
 *  (required)
 * @property service
 *  Type of social authorization.
 */
class AuthorizeSocialRequestBuilder {

    private var tokenId: String? = null

    private var service: AuthorizeSocialRequest.SocialAuthService? = null

    constructor()

    /**
     * tokenId is checked before service, so the tokenId message is the one thrown when both are
     * null.
     */
    private fun checkRequiredFields() {
        if (tokenId == null) {
            throw IllegalStateException("tokenId must not be null")
        }
        if (service == null) {
            throw IllegalStateException("service must not be null")
        }
    }

    fun build(): AuthorizeSocialRequest {
        // Validation comes before construction, so the non-null assertions cannot fail.
        checkRequiredFields()
        return AuthorizeSocialRequest(
            tokenId!!,
            service!!
        )
    }

    fun service(service: AuthorizeSocialRequest.SocialAuthService) = apply { this.service = service }

    fun tokenId(tokenId: String) = apply { this.tokenId = tokenId }

    /**
     * Starts from an existing request's values, which later setter calls overwrite.
     */
    constructor(source: AuthorizeSocialRequest) {
        this.tokenId = source.tokenId
        this.service = source.service
    }

}

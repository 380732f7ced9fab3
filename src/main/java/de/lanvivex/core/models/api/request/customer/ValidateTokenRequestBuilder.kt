/*
 * Builder for ValidateTokenRequest, whose setters return the builder for chaining. Email and token
 * start null and must both be set before build.
 */
package de.lanvivex.core.models.api.request.customer

class ValidateTokenRequestBuilder {
    private var email: String? = null
    private var token: String? = null

    constructor()

    constructor(source: ValidateTokenRequest) {
        email = source.email
        token = source.token
    }

    /**
     * Throws IllegalStateException for the first missing field, checking email before token, so
     * the non-null assertions in build cannot throw.
     */
    private fun checkRequiredFields() {
        if (email == null) {
            throw IllegalStateException("email must not be null")
        }
        if (token == null) {
            throw IllegalStateException("token must not be null")
        }
    }

    fun build(): ValidateTokenRequest {
        checkRequiredFields()
        return ValidateTokenRequest(
            email!!,
            token!!
        )
    }

    fun email(email: String): ValidateTokenRequestBuilder {
        this.email = email
        return this
    }

    fun token(token: String): ValidateTokenRequestBuilder {
        this.token = token
        return this
    }
}

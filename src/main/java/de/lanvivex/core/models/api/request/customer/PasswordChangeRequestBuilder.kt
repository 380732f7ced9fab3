/*
 * Accumulates email, password and token through chainable setters, and build rejects the first
 * missing one or else returns a PasswordChangeRequest.
 */
package de.lanvivex.core.models.api.request.customer

/**
 * Builder class for [PasswordChangeRequest].
 *
 * @property email
 *  Customer's email.
 * @property password
 *  Customer's password.
 * @property token
 *  Password recover token.
 */
class PasswordChangeRequestBuilder {

    private var email: String? = null

    private var password: String? = null

    private var token: String? = null

    constructor()

    /**
     * Checks run in the order email, password, token, so with only email set the error reported is
     * for password.
     */
    private fun checkRequiredFields() {
        if (email == null) {
            throw IllegalStateException("email must not be null")
        }
        if (password == null) {
            throw IllegalStateException("password must not be null")
        }
        if (token == null) {
            throw IllegalStateException("token must not be null")
        }
    }

    fun build(): PasswordChangeRequest {
        // Once this passes, all three non-null assertions are certain to succeed.
        checkRequiredFields()
        return PasswordChangeRequest(
            email!!,
            password!!,
            token!!
        )
    }

    fun email(email: String) = apply { this.email = email }

    fun password(password: String) = apply { this.password = password }

    /**
     * Each setter returns this builder, so calls chain and a repeated call replaces the earlier
     * value.
     */
    fun token(token: String) = apply { this.token = token }

    /**
     * Copies all three values from an existing request.
     */
    constructor(source: PasswordChangeRequest) {
        this.email = source.email
        this.password = source.password
        this.token = source.token
    }

}

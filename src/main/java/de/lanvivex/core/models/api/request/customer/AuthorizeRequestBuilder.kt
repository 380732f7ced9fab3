/*
 * Collects email and password through chainable setters, then build validates both and creates an
 * AuthorizeRequest from them.
 */
package de.lanvivex.core.models.api.request.customer

/**
 * Builder class for [AuthorizeRequest].
 *
 * @property email
 *  Customer's email
 * @property password
 *  Customer's password
 */
class AuthorizeRequestBuilder {

    private var email: String? = null

    private var password: String? = null

    constructor()

    /**
     * Checks the fields in declaration order, so when both are unset the email error is thrown
     * first.
     */
    private fun checkRequiredFields() {
        if (email == null) {
            throw IllegalStateException("email must not be null")
        }
        if (password == null) {
            throw IllegalStateException("password must not be null")
        }
    }

    fun build(): AuthorizeRequest {
        // Runs before construction so that the non-null assertions below cannot throw a
        // NullPointerException.
        checkRequiredFields()
        return AuthorizeRequest(
            email!!,
            password!!
        )
    }

    fun email(email: String) = apply { this.email = email }

    fun password(password: String) = apply { this.password = password }

    /**
     * Copies an existing request's values so they can be changed before building again.
     */
    constructor(source: AuthorizeRequest) {
        this.email = source.email
        this.password = source.password
    }

}

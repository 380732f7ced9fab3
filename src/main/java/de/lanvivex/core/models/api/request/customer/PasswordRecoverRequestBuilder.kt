/*
 * Stores an email until build confirms it was set and returns a PasswordRecoverRequest.
 */
package de.lanvivex.core.models.api.request.customer

/**
 * Builder class for [PasswordRecoverRequest].
 *
 * @property email
 *  Customer's email.
 */
class PasswordRecoverRequestBuilder {

    private var email: String? = null

    constructor()

    private fun checkRequiredFields() {
        if (email == null) {
            throw IllegalStateException("email must not be null")
        }
    }

    fun build(): PasswordRecoverRequest {
        // Throws IllegalStateException if email was never set, and otherwise the assertion below
        // cannot fail.
        checkRequiredFields()
        return PasswordRecoverRequest(
            email!!
        )
    }

    fun email(email: String) = apply { this.email = email }

    /**
     * Prefills the email from an existing request.
     */
    constructor(source: PasswordRecoverRequest) {
        this.email = source.email
    }

}

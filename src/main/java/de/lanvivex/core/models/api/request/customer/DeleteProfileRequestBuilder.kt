/*
 * Holds an unset password until build verifies that it was given and wraps it in a
 * DeleteProfileRequest.
 */
package de.lanvivex.core.models.api.request.customer

/**
 * Builder class for [DeleteProfileRequest].
 *
 * @property password
 *  Customer's password
 */
class DeleteProfileRequestBuilder {

    private var password: String? = null

    constructor()

    /**
     * Only null is rejected, so any password string that was set passes.
     */
    private fun checkRequiredFields() {
        if (password == null) {
            throw IllegalStateException("password must not be null")
        }
    }

    fun build(): DeleteProfileRequest {
        checkRequiredFields()
        return DeleteProfileRequest(
            password!!
        )
    }

    fun password(password: String) = apply { this.password = password }

    /**
     * Prefills the password from an existing request.
     */
    constructor(source: DeleteProfileRequest) {
        this.password = source.password
    }

}

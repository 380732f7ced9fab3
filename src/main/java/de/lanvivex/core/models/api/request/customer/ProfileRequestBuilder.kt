/*
 * Fluent builder for ProfileRequest: setters store nullable names and return the builder for
 * chaining, and build copies them into a new request. The copy constructor seeds a builder from an
 * existing request so a caller can change a single field.
 */
package de.lanvivex.core.models.api.request.customer

class ProfileRequestBuilder {
    private var firstName: String? = null

    private var lastName: String? = null

    constructor()

    constructor(source: ProfileRequest) {
        firstName = source.firstName
        lastName = source.lastName
    }

    fun build(): ProfileRequest {
        checkRequiredFields()
        return ProfileRequest(firstName, lastName)
    }

    fun firstName(firstName: String?): ProfileRequestBuilder {
        this.firstName = firstName
        return this
    }

    fun lastName(lastName: String?): ProfileRequestBuilder {
        this.lastName = lastName
        return this
    }

    // All fields are optional
    private fun checkRequiredFields() {
    }
}

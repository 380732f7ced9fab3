/*
 * Gathers email, password and customer through chained setters, and build passes them unchanged to
 * RegisterRequest, so any value never set stays null. The constructor taking a source
 * RegisterRequest copies nothing from it.
 */
package de.lanvivex.core.models.api.request

class RegisterRequestBuilder() {
    private var email : String? = null
    private var password : String? = null
    private var customer : RegisterRequest.Customer? = null

    constructor(source: RegisterRequest) : this()

    fun email(email: String?): RegisterRequestBuilder {
        this.email = email
        return this
    }

    fun password(password: String?): RegisterRequestBuilder {
        this.password = password
        return this
    }

    fun customer(customer: RegisterRequest.Customer?): RegisterRequestBuilder {
        this.customer = customer
        return this
    }

    /**
     * checkRequiredFields has an empty body, so build accepts any combination of null values.
     */
    fun build(): RegisterRequest {
        checkRequiredFields()
        return RegisterRequest(email, password, customer)
    }

    private fun checkRequiredFields() {
    }
}

/*
 * Collects the fields of a RegisterRequest through chained setters and builds it only once email,
 * password, firstName and lastName are set. The copy constructor seeds every field from an
 * existing request. build runs checkRequiredFields first, so the non-null assertions that follow
 * cannot fail, and a missing field surfaces as an IllegalStateException that names it.
 */
package de.lanvivex.core.models.api.request.customer

class RegisterRequestBuilder {
    private var email: String? = null
    private var password: String? = null
    private var firstName: String? = null
    private var lastName: String? = null

    /**
     * Starts as false rather than null, so subscribe is optional; the setter also takes a non-null
     * Boolean, so the null check for it cannot fire through this class.
     */
    private var subscribe: Boolean? = false

    constructor()

    constructor(source: RegisterRequest) {
        email = source.email
        password = source.password
        firstName = source.firstName
        lastName = source.lastName
        subscribe = source.subscribe
    }

    /**
     * Checks run in declaration order, so with both email and password unset the exception names
     * email.
     */
    private fun checkRequiredFields() {
        if (email == null) {
            throw IllegalStateException("email must not be null")
        }
        if (password == null) {
            throw IllegalStateException("password must not be null")
        }
        if (firstName == null) {
            throw IllegalStateException("firstName must not be null")
        }
        if (lastName == null) {
            throw IllegalStateException("lastName must not be null")
        }
        if (subscribe == null) {
            throw IllegalStateException("subscribe must not be null")
        }
    }

    fun build(): RegisterRequest {
        checkRequiredFields()
        return RegisterRequest(
            email!!,
            password!!,
            firstName!!,
            lastName!!,
            subscribe!!
        )
    }

    fun email(email: String): RegisterRequestBuilder {
        this.email = email
        return this
    }

    fun firstName(firstName: String): RegisterRequestBuilder {
        this.firstName = firstName
        return this
    }

    fun lastName(lastName: String): RegisterRequestBuilder {
        this.lastName = lastName
        return this
    }

    fun password(password: String): RegisterRequestBuilder {
        this.password = password
        return this
    }

    fun subscribe(subscribe: Boolean): RegisterRequestBuilder {
        this.subscribe = subscribe
        return this
    }
}

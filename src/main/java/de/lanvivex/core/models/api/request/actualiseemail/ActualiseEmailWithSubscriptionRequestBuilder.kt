/*
 * Builds ActualiseEmailWithSubscriptionRequest after checking required values. email starts null
 * and must be set, while receiveNewsletter starts false, matching the request's default. build
 * calls checkRequiredFields first, so a missing email raises IllegalStateException with a readable
 * message before the !! operators run.
 */
package de.lanvivex.core.models.api.request.actualiseemail

@Suppress("UNUSED", "MemberVisibilityCanBePrivate")
class ActualiseEmailWithSubscriptionRequestBuilder {

    private var email: String? = null
    /**
     * The nullable type only feeds the check below; every assignment in this class is non-null.
     */
    private var receiveNewsletter: Boolean? = false

    constructor() {}

    fun build(): ActualiseEmailWithSubscriptionRequest {
        checkRequiredFields()
        return ActualiseEmailWithSubscriptionRequest(
                email = this.email!!,
                receiveNewsletter = this.receiveNewsletter!!
        )
    }

    fun email(email: String): ActualiseEmailWithSubscriptionRequestBuilder {
        this.email = email
        return this
    }

    fun receiveNewsletter(receiveNewsletter: Boolean): ActualiseEmailWithSubscriptionRequestBuilder {
        this.receiveNewsletter = receiveNewsletter
        return this
    }

    constructor(source: ActualiseEmailWithSubscriptionRequest) {
        this.email = source.email
        this.receiveNewsletter = source.receiveNewsletter
    }

    private fun checkRequiredFields() {
        if (this.email == null) {
            throw IllegalStateException("email must not be null")
        }
        if (this.receiveNewsletter == null) {
            throw IllegalStateException("receiveNewsletter must not be null")
        }
    }
}

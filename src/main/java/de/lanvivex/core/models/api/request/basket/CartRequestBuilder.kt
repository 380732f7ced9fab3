/*
 * Builds a CartRequest from a securityDelivery flag. The flag starts at false, or is copied from
 * an existing request through the internal constructor.
 */
package de.lanvivex.core.models.api.request.basket

class CartRequestBuilder() {
    private var securityDelivery: Boolean? = false

    internal constructor(source: CartRequest) : this() {
        securityDelivery = source.securityDelivery
    }

    /**
     * The flag starts false and every shown setter takes a non-null Boolean, so this check passes
     * unless the field is set to null some other way.
     */
    private fun checkRequiredFields() {
        if (securityDelivery == null) {
            throw IllegalStateException(
                "securityDelivery must not be null"
            )
        }
    }

    fun build(): CartRequest {
        checkRequiredFields()
        return CartRequest(securityDelivery!!)
    }

    fun securityDelivery(securityDelivery: Boolean): CartRequestBuilder {
        this.securityDelivery = securityDelivery
        return this
    }
}

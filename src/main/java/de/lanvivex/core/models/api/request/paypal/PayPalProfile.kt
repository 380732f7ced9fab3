/*
 * Fills the profile's address, phone and email through a chainable Builder whose setters each
 * return the builder; build copies the three values into a new profile, and any left unset stay
 * null.
 */
package de.lanvivex.core.models.api.request.paypal

import core.mapping.MapConvertible

/**
 * The PayPal billing profile sent as the body of the Braintree address call.
 */
class PayPalProfile : MapConvertible() {
    var address: PayPalAddress? = null
    var phone: String? = null
    var email: String? = null

    class Builder {
        private var address: PayPalAddress? = null
        private var phone: String? = null
        private var email: String? = null

        /**
         * Each call makes a fresh profile, so one builder can build several with the same values.
         */
        fun build(): PayPalProfile = PayPalProfile().also {
            it.address = address
            it.phone = phone
            it.email = email
        }

        fun setAddress(address: PayPalAddress?): Builder {
            this.address = address
            return this
        }

        fun setPhone(phone: String?): Builder {
            this.phone = phone
            return this
        }

        fun setEmail(email: String?): Builder {
            this.email = email
            return this
        }
    }
}

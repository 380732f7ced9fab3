/*
 * Holds a postal address as seven mutable nullable strings, with a nested Builder that gathers the
 * same fields through chainable setters and copies them into a fresh PayPalAddress when built.
 */
package de.lanvivex.core.models.api.request.paypal

class PayPalAddress {

    /**
     * These fields are public and null by default, so they can also be set directly without the
     * Builder.
     */
    var countryCodeAlpha2: String? = null
    var extendedAddress: String? = null
    var locality: String? = null
    var postalCode: String? = null
    var recipientName: String? = null
    var region: String? = null
    var streetAddress: String? = null

    /**
     * Nothing here is required: every setter accepts null and build never throws, so any field
     * left unset stays null in the result.
     */
    class Builder {

        private var countryCodeAlpha2: String? = null
        private var extendedAddress: String? = null
        private var locality: String? = null
        private var postalCode: String? = null
        private var recipientName: String? = null
        private var region: String? = null
        private var streetAddress: String? = null

        /**
         * Each call creates a new PayPalAddress from the builder's current values, so one builder
         * can produce several independent addresses and later setter calls leave earlier results
         * unchanged.
         */
        fun build(): PayPalAddress {
            val address = PayPalAddress()
            address.apply {
                this.recipientName = this@Builder.recipientName
                this.locality = this@Builder.locality
                this.region = this@Builder.region
                this.countryCodeAlpha2 = this@Builder.countryCodeAlpha2
                this.streetAddress = this@Builder.streetAddress
                this.extendedAddress = this@Builder.extendedAddress
                this.postalCode = this@Builder.postalCode
            }

            return address
        }

        /**
         * Each setter returns this builder for chaining; calling one twice keeps only the last
         * value.
         */
        fun setCountryCodeAlpha2(countryCodeAlpha2: String?): Builder {
            this.countryCodeAlpha2 = countryCodeAlpha2
            return this
        }

        fun setExtendedAddress(extendedAddress: String?): Builder {
            this.extendedAddress = extendedAddress
            return this
        }

        fun setLocality(locality: String?): Builder {
            this.locality = locality
            return this
        }

        fun setPostalCode(postalCode: String?): Builder {
            this.postalCode = postalCode
            return this
        }

        fun setRecipientName(recipientName: String?): Builder {
            this.recipientName = recipientName
            return this
        }

        fun setRegion(region: String?): Builder {
            this.region = region
            return this
        }

        fun setStreetAddress(streetAddress: String?): Builder {
            this.streetAddress = streetAddress
            return this
        }

    }
}

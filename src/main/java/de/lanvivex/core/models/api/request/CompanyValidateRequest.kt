/*
 * Carries optional billing and shipping address ids. The ids are collected by
 * CompanyValidateBuilder, reached through newCompanyValidate, and copied into a new
 * CompanyValidateRequest by build; any id that was never set stays null.
 */
package de.lanvivex.core.models.api.request

class CompanyValidateRequest {
    private var billingAddressId: Long? = null
    private var shippingAddressId: Long? = null

    class CompanyValidateBuilder {
        private var billingAddressId: Long? = null
        private var shippingAddressId: Long? = null

        fun billingId(billingAddressId: Long): CompanyValidateBuilder {
            this.billingAddressId = billingAddressId
            return this
        }

        fun shippingId(shippingAddressId: Long): CompanyValidateBuilder {
            this.shippingAddressId = shippingAddressId
            return this
        }

        /**
         * Each call creates a fresh request from the builder's current values, so later setter
         * calls on the same builder do not change requests already built.
         */
        fun build(): CompanyValidateRequest {
            val body = CompanyValidateRequest()
            body.shippingAddressId = this.shippingAddressId
            body.billingAddressId = this.billingAddressId
            return body
        }
    }

    companion object {

        @JvmStatic
        fun newCompanyValidate(): CompanyValidateBuilder {
            return CompanyValidateBuilder()
        }
    }
}

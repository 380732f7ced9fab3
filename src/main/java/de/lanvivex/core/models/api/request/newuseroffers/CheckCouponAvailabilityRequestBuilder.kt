/*
 * Builder for the field-less CheckCouponAvailabilityRequest; with nothing to check or copy, build
 * always returns a fresh instance.
 */
package de.lanvivex.core.models.api.request.newuseroffers

class CheckCouponAvailabilityRequestBuilder {
    fun build(): CheckCouponAvailabilityRequest {
        checkRequiredFields()
        return CheckCouponAvailabilityRequest()
    }

    constructor()

    constructor(source: CheckCouponAvailabilityRequest)

    private fun checkRequiredFields() {

    }
}

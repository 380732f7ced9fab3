/*
 * Builds a fresh empty AddCouponRequest; the copy constructor ignores its source.
 */
package de.lanvivex.core.models.api.request

class AddCouponRequestBuilder {

    constructor() {}

    fun build(): AddCouponRequest {
        checkRequiredFields()
        return AddCouponRequest()
    }

    constructor(source: AddCouponRequest) {}

    private fun checkRequiredFields() {}
}

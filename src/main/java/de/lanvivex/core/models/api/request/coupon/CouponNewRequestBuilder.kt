/*
 * Builds a CouponNewRequest with no fields, so the required-field check is empty and build never
 * throws.
 */
package de.lanvivex.core.models.api.request.coupon

class CouponNewRequestBuilder() {

	fun build(): CouponNewRequest {
		checkRequiredFields()

		return CouponNewRequest(
		)
	}

	constructor(source: CouponNewRequest) : this()

	private fun checkRequiredFields() {

	}

}

/*
 * Builds a CouponSharingRequest with no fields; copying a source keeps nothing, and the empty
 * check lets build never throw.
 */
package de.lanvivex.core.models.api.request.coupon

class CouponSharingRequestBuilder() {

	fun build(): CouponSharingRequest {
		checkRequiredFields()

		return CouponSharingRequest(
		)
	}

	constructor(source: CouponSharingRequest) : this()

	private fun checkRequiredFields() {

	}

}

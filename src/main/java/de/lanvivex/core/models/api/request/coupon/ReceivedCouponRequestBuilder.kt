/*
 * Takes email from the chainable setter or from a ReceivedCouponRequest being copied, then build
 * checks it and creates the request.
 */
package de.lanvivex.core.models.api.request.coupon

class ReceivedCouponRequestBuilder() {

	private var email: String? = null

	fun build(): ReceivedCouponRequest {
		// Throws IllegalStateException when email was never set, so the !! below cannot fail.
		checkRequiredFields()

		return ReceivedCouponRequest(
			email!!,
		)
	}

	fun email(email: String): ReceivedCouponRequestBuilder {
		this.email = email
		return this
	}

	constructor(source: ReceivedCouponRequest) : this() {
		this.email = source.email
	}

	private fun checkRequiredFields() {
		if (email == null) {
			throw IllegalStateException("email must not be null")
		}
	}

}

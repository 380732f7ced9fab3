/*
 * Collects optional coupon fields through chainable setters, or copies them from an existing
 * CouponRequest, and build passes them through unchanged.
 */
package de.lanvivex.core.models.api.request.coupon

class CouponRequestBuilder() {

	private var id: Int? = null
	private var type: Int? = null
	private var code: String? = null
	private var validate: Boolean? = null

	fun build(): CouponRequest {
		// No field is required, so this check does nothing and build never throws; any field left
		// unset stays null.
		checkRequiredFields()

		return CouponRequest(
			this.id,
			this.type,
			this.code,
			this.validate,
		)
	}

	fun code(code: String?): CouponRequestBuilder {
		this.code = code
		return this
	}

	fun id(id: Int?): CouponRequestBuilder {
		this.id = id
		return this
	}

	fun type(type: Int?): CouponRequestBuilder {
		this.type = type
		return this
	}

	fun validate(validate: Boolean?): CouponRequestBuilder {
		this.validate = validate
		return this
	}

	/**
	 * Copies all four fields, so a caller can change a few of them and build a modified request.
	 */
	constructor(source: CouponRequest) : this() {
		this.id = source.id
		this.type = source.type
		this.code = source.code
		this.validate = source.validate
	}

	private fun checkRequiredFields() {

	}

}

/*
 * Takes countryId from the chainable setter or from a CountryRequest being copied, then build
 * checks it and creates the request.
 */
package de.lanvivex.core.models.api.request.country

class CountryRequestBuilder() {

	private var countryId: Int? = null

	fun build(): CountryRequest {
		// Throws IllegalStateException when countryId was never set, so the !! below cannot fail.
		checkRequiredFields()

		return CountryRequest(
			countryId!!,
		)
	}

	fun countryId(countryId: Int): CountryRequestBuilder {
		this.countryId = countryId
		return this
	}

	constructor(source: CountryRequest) : this() {
		this.countryId = source.countryId
	}

	private fun checkRequiredFields() {
		if (countryId == null) {
			throw IllegalStateException("countryId must not be null")
		}
	}

}

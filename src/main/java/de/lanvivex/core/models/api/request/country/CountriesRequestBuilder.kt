/*
 * Builds a CountriesRequest with no fields, so the required-field check is empty and build never
 * throws.
 */
package de.lanvivex.core.models.api.request.country

class CountriesRequestBuilder() {

	fun build(): CountriesRequest {
		checkRequiredFields()

		return CountriesRequest(
		)
	}

	constructor(source: CountriesRequest) : this()

	private fun checkRequiredFields() {

	}

}

/*
 * Builds a TopCountryRequest with no fields; copying a source keeps nothing, and the empty check
 * lets build never throw.
 */
package de.lanvivex.core.models.api.request.country

class TopCountryRequestBuilder() {

	fun build(): TopCountryRequest {
		checkRequiredFields()

		return TopCountryRequest(
		)
	}

	constructor(source: TopCountryRequest) : this()

	private fun checkRequiredFields() {

	}

}

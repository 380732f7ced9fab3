/*
 * Builds a CountryByIpRequest with no fields; copying a source keeps nothing, and the empty check
 * lets build never throw.
 */
package de.lanvivex.core.models.api.request.country

class CountryByIpRequestBuilder() {

	fun build(): CountryByIpRequest {
		checkRequiredFields()

		return CountryByIpRequest(
		)
	}

	constructor(source: CountryByIpRequest) : this()

	private fun checkRequiredFields() {

	}

}

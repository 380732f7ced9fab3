/*
 * Builds LanguagesRequest, which has no fields, so validation and the copy constructor are empty.
 */
package de.lanvivex.core.models.api.request.language

import android.annotation.SuppressLint

class LanguagesRequestBuilder() {

	fun build(): LanguagesRequest {
		checkRequiredFields()
		return LanguagesRequest(
			
		)
	}
	
	private fun checkRequiredFields() {
	}
	
	@SuppressLint("VisibleForTests")
	constructor(source: LanguagesRequest) : this() {
		
	}
}

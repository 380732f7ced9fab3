/*
 * Builds CurrentLanguageRequest; no field is required, so build succeeds without any setup and
 * copying keeps nothing.
 */
package de.lanvivex.core.models.api.request.language

import android.annotation.SuppressLint

class CurrentLanguageRequestBuilder() {

	fun build(): CurrentLanguageRequest {
		checkRequiredFields()
		return CurrentLanguageRequest(
			
		)
	}
	
	private fun checkRequiredFields() {
	}
	
	@SuppressLint("VisibleForTests")
	constructor(source: CurrentLanguageRequest) : this() {
		
	}
}

/*
 * Builds PrefetchLanguageRequest; with no fields to set, checkRequiredFields is empty and the copy
 * constructor copies nothing.
 */
package de.lanvivex.core.models.api.request.language

import android.annotation.SuppressLint

class PrefetchLanguageRequestBuilder() {

	fun build(): PrefetchLanguageRequest {
		checkRequiredFields()
		return PrefetchLanguageRequest(
			
		)
	}
	
	private fun checkRequiredFields() {
	}
	
	@SuppressLint("VisibleForTests")
	constructor(source: PrefetchLanguageRequest) : this() {
		
	}
}

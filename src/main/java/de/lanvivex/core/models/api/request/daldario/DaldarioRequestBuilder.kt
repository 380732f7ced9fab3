/*
 * Creates DaldarioRequest instances; with no fields, checkRequiredFields is empty and copying from
 * a source carries nothing over.
 */
package de.lanvivex.core.models.api.request.daldario

import android.annotation.SuppressLint

class DaldarioRequestBuilder() {

	fun build(): DaldarioRequest {
		checkRequiredFields()
		return DaldarioRequest(
			
		)
	}
	
	private fun checkRequiredFields() {
	}
	
	@SuppressLint("VisibleForTests")
	constructor(source: DaldarioRequest) : this() {
		
	}
}

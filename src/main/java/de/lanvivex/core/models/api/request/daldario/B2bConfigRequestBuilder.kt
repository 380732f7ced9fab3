/*
 * Builds a B2bConfigRequest, which has no fields, so required-field checking and the copy
 * constructor do nothing.
 */
package de.lanvivex.core.models.api.request.daldario

import android.annotation.SuppressLint

class B2bConfigRequestBuilder() {

	fun build(): B2bConfigRequest {
		checkRequiredFields()
		return B2bConfigRequest(
			
		)
	}
	
	private fun checkRequiredFields() {
	}
	
	@SuppressLint("VisibleForTests")
	constructor(source: B2bConfigRequest) : this() {
		
	}
}

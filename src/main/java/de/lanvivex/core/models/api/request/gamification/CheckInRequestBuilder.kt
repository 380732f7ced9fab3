/*
 * Builds CheckInRequest; since the request has no fields, validation and the copy constructor have
 * nothing to handle.
 */
package de.lanvivex.core.models.api.request.gamification

import android.annotation.SuppressLint

class CheckInRequestBuilder() {

	fun build(): CheckInRequest {
		checkRequiredFields()
		return CheckInRequest(
			
		)
	}
	
	private fun checkRequiredFields() {
	}
	
	@SuppressLint("VisibleForTests")
	constructor(source: CheckInRequest) : this() {
		
	}
}

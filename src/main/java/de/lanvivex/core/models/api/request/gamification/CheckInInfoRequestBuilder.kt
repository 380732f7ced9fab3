/*
 * Builds CheckInInfoRequest, which has no fields, so checkRequiredFields checks nothing and the
 * copy constructor copies nothing.
 */
package de.lanvivex.core.models.api.request.gamification

import android.annotation.SuppressLint

class CheckInInfoRequestBuilder() {

	fun build(): CheckInInfoRequest {
		checkRequiredFields()
		return CheckInInfoRequest(
			
		)
	}
	
	private fun checkRequiredFields() {
	}
	
	@SuppressLint("VisibleForTests")
	constructor(source: CheckInInfoRequest) : this() {
		
	}
}

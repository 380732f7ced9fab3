/*
 * Collects an email and builds a CheckGuestRequest; build calls checkRequiredFields first, so a
 * missing email throws IllegalStateException instead of the NullPointerException from email!!.
 */
package de.lanvivex.core.models.api.request.guest

import android.annotation.SuppressLint

class CheckGuestRequestBuilder() {

	private var email: String? = null
	
	fun build(): CheckGuestRequest {
		checkRequiredFields()
		return CheckGuestRequest(
			email = email!!,
		)
	}
	
	fun email(email: String) = apply { this.email = email }	
	
	private fun checkRequiredFields() {
		if (email == null) {
			throw IllegalStateException("email must not be null")
		}
	}
	
	@SuppressLint("VisibleForTests")
	constructor(source: CheckGuestRequest) : this() {
		this.email = source.email
	}
}

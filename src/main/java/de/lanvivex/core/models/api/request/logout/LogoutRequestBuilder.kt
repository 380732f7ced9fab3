/*
 * Builds a LogoutRequest where sourceType defaults to "firebase" and token may stay null; build
 * validates sourceType before its !! unwrap.
 */
package de.lanvivex.core.models.api.request.logout

import android.annotation.SuppressLint

class LogoutRequestBuilder() {

	private var sourceType: String? = "firebase"
	private var token: String? = null

	fun build(): LogoutRequest {
		checkRequiredFields()
		return LogoutRequest(
			token = token,
			sourceType = sourceType!!
		)
	}

	fun sourceType(sourceType: String) = apply { this.sourceType = sourceType }

	/**
	 * Accepts null, so token(null) clears a token set earlier.
	 */
	fun token(token: String?) = apply { this.token = token }

	private fun checkRequiredFields() {
		if (sourceType == null) {
			throw IllegalStateException("sourceType must not be null")
		}
	}

	@SuppressLint("VisibleForTests")
	constructor(source: LogoutRequest) : this() {
		this.token = source.token
		this.sourceType = source.sourceType
	}
}

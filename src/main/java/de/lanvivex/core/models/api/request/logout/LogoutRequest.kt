/*
 * Holds a nullable token and a non-null sourceType, both var and changeable after creation.
 */
package de.lanvivex.core.models.api.request.logout

import core.mapping.MapConvertible

class LogoutRequest(
	var token: String?,
	var sourceType: String
) : MapConvertible() {

	companion object {
		const val TAG = "LogoutRequest"
	}
}

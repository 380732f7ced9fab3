/*
 * Field-less request model whose only member is a TAG constant.
 */
package de.lanvivex.core.models.api.request.logout

import core.mapping.MapConvertible

class AppResetRequest : MapConvertible() {

	companion object {
		const val TAG = "AppResetRequest"
	}
}

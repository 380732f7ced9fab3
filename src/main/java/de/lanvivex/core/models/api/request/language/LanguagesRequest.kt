/*
 * Field-less request model whose only member is a TAG constant.
 */
package de.lanvivex.core.models.api.request.language

import core.mapping.MapConvertible

class LanguagesRequest : MapConvertible() {

	companion object {
		const val TAG = "LanguagesRequest"
	}
}

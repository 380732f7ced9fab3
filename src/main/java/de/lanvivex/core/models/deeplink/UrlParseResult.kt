/*
 * Bundles a parsed URL's type, its parameters, and the car and model ids.
 */
package de.lanvivex.core.models.deeplink

internal data class UrlParseResult(
	var type: String = "",
	var url: String = "",
	var params: UrlParams? = null,
	var carId: Int = 0,
	var modelId: Int = 0
)

/*
 * Carries one required integer type id as a map-convertible request model, plus a constant log
 * tag.
 */
package de.lanvivex.core.models.api.request.banner

import core.mapping.MapConvertible

data class BannerRequest(
        val typeId: Int
) : MapConvertible() {

        companion object {
                const val TAG: String = "BannerRequest"
        }
}

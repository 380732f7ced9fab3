/*
 * Holds a page id and extra string parameters, empty by default, as a MapConvertible request.
 */
package de.lanvivex.core.models.api.request.page

import core.mapping.MapConvertible

data class PageRequest(
        val pageId: Int,
        val additionalParams: Map<String, String> = emptyMap()
) : MapConvertible() {
    companion object {
        const val TAG = "PageRequest"
    }
}

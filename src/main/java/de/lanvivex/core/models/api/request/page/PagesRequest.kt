/*
 * Declares a MapConvertible request with no fields, only a TAG constant.
 */
package de.lanvivex.core.models.api.request.page

import core.mapping.MapConvertible

class PagesRequest : MapConvertible() {
    companion object {
        const val TAG = "PagesRequest"
    }
}

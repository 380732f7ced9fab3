package de.lanvivex.core.models.api.request.settings

import core.mapping.MapConvertible

/**
 * Has no fields of its own; everything it sends comes from MapConvertible.
 */
class CustomerSettingsRequest : MapConvertible() {

    companion object {
        const val TAG = "CustomerSettingsRequest"
    }
}

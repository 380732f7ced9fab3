package de.lanvivex.core.models.api.request.settings

import unnamed.DefaultRequest

/**
 * Has no fields of its own; everything it sends comes from DefaultRequest.
 */
class CustomerSettingsRequest : DefaultRequest() {

    companion object {
        const val TAG = "CustomerSettingsRequest"
    }
}

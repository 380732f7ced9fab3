package de.lanvivex.core.models.api.request.language

import core.mapping.MapConvertible

/**
 * Declares no fields of its own beyond what MapConvertible provides.
 */
class LanguageRequest : MapConvertible() {
    companion object {
        const val TAG = "LanguageRequest"
    }
}

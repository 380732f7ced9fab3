package de.lanvivex.core.models.api.request.language

import unnamed.BaseRequest

/**
 * Declares no fields of its own beyond what BaseRequest provides.
 */
class LanguageRequest : BaseRequest() {
    companion object {
        const val TAG = "LanguageRequest"
    }
}

package de.lanvivex.core.models.api.request.system

import annotations.ModelWithBuilder
import core.mapping.MapConvertible

/**
 * Has no fields, so every instance carries the same (empty) content.
 */
@ModelWithBuilder
class SystemRequest : MapConvertible() {

    companion object {
        const val TAG = "SystemRequest"
    }
}

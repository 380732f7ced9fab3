package de.lanvivex.core.models.api.request.system

import annotations.ModelWithBuilder
import core.mapping.MapConvertible
import throttle.NoThrottle

/**
 * Has no fields, so every instance carries the same (empty) content.
 * Several screens read the system block side by side (the profile menu among them): a repeat within the throttle window
 * must not be answered 429, which the profile menu reads as no Plus.
 */
@ModelWithBuilder
@NoThrottle
class SystemRequest : MapConvertible() {

    companion object {
        const val TAG = "SystemRequest"
    }
}

/*
 * Request with required testKey and measurementKey and nullable optionValue; as a data class,
 * equality compares all three.
 */
package de.lanvivex.core.models.api.request.abtests

import core.mapping.MapConvertible

data class SetForcedAppliedABTestRequest constructor(
        val testKey: String,
        val measurementKey: String,
        val optionValue: String?
) : MapConvertible() {

    companion object {

        const val TAG = "SetForcedAppliedABTestRequest"
    }
}

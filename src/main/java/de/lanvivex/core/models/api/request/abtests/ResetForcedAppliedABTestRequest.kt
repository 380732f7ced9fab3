/*
 * Empty request body with no fields; TAG is its class name.
 */
package de.lanvivex.core.models.api.request.abtests

import core.mapping.MapConvertible

class ResetForcedAppliedABTestRequest : MapConvertible() {

    companion object {

        const val TAG = "ResetForcedAppliedABTestRequest"
    }
}

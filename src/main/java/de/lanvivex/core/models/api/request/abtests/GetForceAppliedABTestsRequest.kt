/*
 * Field-less request body; its TAG constant repeats the class name.
 */
package de.lanvivex.core.models.api.request.abtests

import core.mapping.MapConvertible

class GetForceAppliedABTestsRequest : MapConvertible() {

    companion object {

        const val TAG = "GetForceAppliedABTestsRequest"
    }
}

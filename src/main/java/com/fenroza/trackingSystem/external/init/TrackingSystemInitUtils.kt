/*
 * Copies each entry of the init params' additionalParams map into a new AdditionalParams as a
 * key-value pair.
 */
package com.fenroza.trackingSystem.external.init

import com.fenroza.trackingSystem.external.model.AdditionalParams

internal object TrackingSystemInitUtils {

    fun ITrackingSystemInit.TrackingSystemInitParams.toAdditionalParams(): AdditionalParams {
        return AdditionalParams().apply {
            add(*additionalParams.map { it.key to it.value }.toTypedArray())
        }
    }
}

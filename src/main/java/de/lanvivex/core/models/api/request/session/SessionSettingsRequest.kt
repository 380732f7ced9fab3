/*
 * Session settings request made of boolean flags that choose what to obtain; every flag defaults
 * to false except obtainHasClub, which defaults to true.
 */
package de.lanvivex.core.models.api.request.session

import core.mapping.MapConvertible
import requests.RequestBase

@RequestBase
data class SessionSettingsRequest constructor(
    val obtainHasClub: Boolean = true,
    val obtainScreenConfig: Boolean = false,
    val obtainPlusActive: Boolean = false,
    val obtainPlusDisabled: Boolean = false,
    val obtainTrophiesActive: Boolean = false
) : MapConvertible() {

    companion object {
        const val TAG = "SessionSettingsRequest"
    }

}

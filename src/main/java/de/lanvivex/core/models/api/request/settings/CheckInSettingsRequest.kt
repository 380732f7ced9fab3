/*
 * A request with no fields of its own, so its content comes only from the MapConvertible base.
 */
package de.lanvivex.core.models.api.request.settings

import core.mapping.MapConvertible

class CheckInSettingsRequest : MapConvertible() {

    companion object {
        const val TAG = "CheckInSettingsRequest"

    }

}

package de.lanvivex.core.models.api.request.gamification

import core.mapping.MapConvertible
import throttle.NoThrottle

/**
 * Declares no fields, so any two instances carry identical request data.
 * The daily bonus banner's tap opens the daily dialog and the check-in screen, and each reads the check-in info: the
 * screen's read, within the throttle window of the dialog's, must not be answered 429.
 */
@NoThrottle
class CheckInInfoRequest : MapConvertible() {

    companion object {
        const val TAG = "CheckInInfoRequest"
    }
}

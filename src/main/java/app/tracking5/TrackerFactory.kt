/*
 * Builds a DefaultPromoTracker around the given Analytics and returns it as PromoTracker.
 */
package app.tracking5

import analytics5.Analytics
import promo.DefaultPromoTracker
import promo.PromoTracker

class TrackerFactory {

    fun create(tracker: Analytics): PromoTracker {
        return DefaultPromoTracker(tracker)
    }
}

/*
 * Car-selection event with one fixed name for every kit, never marked as added by key.
 */
package app.analytics.car3

import analytics.dispatch.AnalyticsKit
import app.analytics7.CarAction

class CarAddedFromModalEvent(
    car: CarAction
) : CarSelectionEvent(car) {

    override var isAddedByKey: Boolean = false

    override fun getEventName(kit: AnalyticsKit): String {
        return "CAR_ADDED_FROM_MODAL"
    }
}

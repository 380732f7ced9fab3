/*
 * Implements TrackListener by turning each callback into one analytics event: the start and end
 * times are each wrapped in a CarChooseAction for different trackers, and a chosen car is
 * converted by the injected mapper before tracking.
 */
package app.analytics.car

import analytics5.Analytics
import app.analytics.car2.CarAddButtonTracker
import app.analytics.car2.CarChooseTracker
import app.analytics.car2.AldeViaTracker
import app.car2.CarChooseAction
import app.car3.UserCar
import car.ui.CarDisplayMapper

internal class CarActionAnalytics(
    private val analytics: Analytics,
    private val userCarToCarActionMapper: CarDisplayMapper
) : TrackListener {

    override fun setStartTime(startTime: Long) {
        analytics.track(CarChooseTracker(CarChooseAction(startTime)))
    }

    override fun setEndTime(endTime: Long) {
        analytics.track(CarAddButtonTracker(CarChooseAction(endTime)))
    }

    override fun setListener(car: UserCar) {
        analytics.track(AldeViaTracker(userCarToCarActionMapper.map(car)))
    }
}

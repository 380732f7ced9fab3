package app.addcar

import analytics5.Analytics
import app.analytics.car3.CarAddedEvent
import app.car.resources.toCarSelection
import de.lanvivex.cars.analytics.screen.CarAddScreen
import de.lanvivex.domain.cars.data.UserCarUI
import tracking.CarLifecycleTracker

/** The add-car screen's tracker: the screen as it is opened, and the car added by the selector. */
class AddCarTracker(private val analytics: Analytics) : CarLifecycleTracker {

    override fun onScreenOpened() {
        analytics.trackScreen(CarAddScreen())
    }

    override fun addListener(car: UserCarUI?) {
        // As the car selection presenter does: a response without a car is not tracked.
        car?.let { analytics.track(CarAddedEvent(car = it.toCarSelection())) }
    }
}

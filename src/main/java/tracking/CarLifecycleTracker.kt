package tracking

import app.car3.UserCar
import io.LifecycleListener

/** The add-car screen's tracker: its lifecycle, and the car the user added. */
interface CarLifecycleTracker : LifecycleListener {
    fun addListener(car: UserCar)
}

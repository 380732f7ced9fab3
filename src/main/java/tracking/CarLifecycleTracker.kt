package tracking

import de.lanvivex.domain.cars.data.UserCarUI
import io.LifecycleListener

/** The add-car screen's tracker: its lifecycle, and the car the user added. */
interface CarLifecycleTracker : LifecycleListener {
    fun addListener(car: UserCarUI?)
}

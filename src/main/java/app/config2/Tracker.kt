package app.config2

import app.save.CarSave
import io.LifecycleListener
import tyre.sizes.CarFilter

/**
 * Tracks the tyre selector's choices for a car and stores the car's saved selection.
 */
interface Tracker : LifecycleListener {
    fun trackEvent(carId: Long, selection: String, field: String, value: String)

    fun trackSelectionKind(carId: Long, selection: String)

    suspend fun saveCarRecord(carId: Long, carSave: CarSave)

    fun trackSearch(carId: Long, selection: String)

    /** Tracks the recommended sizes shown for the car. */
    fun trackRecommendations(carId: Long, content: CarFilter.Content)

    /** Reports a failed load of the selector's data. */
    fun reportError()
}

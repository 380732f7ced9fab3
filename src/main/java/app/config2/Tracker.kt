package app.config2

import app.save.CarSave

/**
 * Tracks the tyre selector's choices for a car and stores the car's saved selection.
 */
interface Tracker {
    fun trackEvent(carId: Long, selection: String, field: String, value: String)

    fun trackSelectionKind(carId: Long, selection: String)

    suspend fun saveCarRecord(carId: Long, carSave: CarSave)
}

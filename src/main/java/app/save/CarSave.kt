package app.save

/**
 * What the tyre selector stores for a car: the chosen vehicle type, the season if one is chosen,
 * and the selection made by size or by the car.
 */
data class CarSave(
    val vehicleId: String,
    val seasonId: String?,
    val selection: Selection,
) {
    sealed interface Selection {
        /** The size fields chosen by hand; any of them may still be empty. */
        data class BySize(val width: String?, val height: String?, val diameter: String?) : Selection

        /** The size taken from the car's result; null when the car gave none. */
        data class ByCar(val size: String?) : Selection
    }
}

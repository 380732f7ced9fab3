package app.config2

import app.filter.SizeRecord
import kotlinx.coroutines.flow.Flow
import selection.SelectionKind
import usercar.UserCarUiModel

/**
 * The tyre selector's data: the user's current car, the sizes offered for a car and vehicle type,
 * and the selection kind to open with.
 */
interface AldeViaInteractor {
    /** Emits the current car, or null while the user has none. */
    fun observeCar(): Flow<UserCarUiModel?>

    fun observeSizes(carId: Long, vehicleId: String): Flow<List<SizeRecord>>

    suspend fun getSelectionKind(): SelectionKind
}

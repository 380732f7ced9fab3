package app.config2

import app.filter.SizeRecord
import app.nordadex.ChoiceGroup
import tyre.sizes.CarFilter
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

    /**
     * Loads the choice groups that a new selection changes: the selection so far (attribute name
     * to value) for the vehicle group, narrowed to the given dependent attributes.
     */
    suspend fun load(group: String, selection: Map<String, String>, aliases: List<String>): List<ChoiceGroup>

    /** Stores which selection kind was last used for the car. */
    suspend fun saveSelection(carId: Long, selectionKey: String)

    suspend fun getCarFilter(carId: Long): Result<CarFilter>
}

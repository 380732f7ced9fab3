package results

import catalog.CarEntry
import groups.ModelGroup

/** The manufacturers in their groups, or why they could not be loaded. */
sealed interface LoadManufacturersResult {
    data class Success(val groups: List<ModelGroup<CarEntry.Manufacturer>>) : LoadManufacturersResult

    sealed interface Failure : LoadManufacturersResult {
        data object Network : Failure
        data class Error(val error: Throwable) : Failure
    }
}

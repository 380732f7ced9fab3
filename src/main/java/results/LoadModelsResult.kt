package results

import catalog.CarEntry
import groups.ModelGroup

/** A manufacturer's models in their groups, or why they could not be loaded. */
sealed interface LoadModelsResult {
    data class Success(val groups: List<ModelGroup<CarEntry.CarModel>>) : LoadModelsResult

    sealed interface Failure : LoadModelsResult {
        data object Network : Failure
        data class Error(val error: Throwable) : Failure
    }
}

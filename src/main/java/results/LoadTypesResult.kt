package results

import catalog.CarEntry
import groups.ModelGroup

/** A model's types in their groups, or why they could not be loaded. */
sealed interface LoadTypesResult {
    data class Success(val groups: List<ModelGroup<CarEntry.CarType>>) : LoadTypesResult

    sealed interface Failure : LoadTypesResult {
        data object Network : Failure
        data class Error(val error: Throwable) : Failure
    }
}

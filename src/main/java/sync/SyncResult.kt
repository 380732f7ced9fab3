package sync

import tyre.sizes.CarFilter
import usercar.UserCarUiModel

/**
 * The outcome of loading the selected car's tyre filter: its recommended sizes (Loaded), only the
 * header to choose by hand (Fallback), no car selected (Empty), or a failed load.
 */
sealed interface SyncResult {

    /** A car is selected and its filter came back. */
    sealed interface Found : SyncResult {
        val car: UserCarUiModel
    }

    data class Loaded(override val car: UserCarUiModel, val filter: CarFilter.Content) : Found

    data class Fallback(override val car: UserCarUiModel, val filter: CarFilter.Empty) : Found

    data object Empty : SyncResult

    data object Failed : SyncResult
}

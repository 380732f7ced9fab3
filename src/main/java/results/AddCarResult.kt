package results

import de.lanvivex.domain.cars.data.UserCarUI

/** The car added to the user's garage, or why it could not be added. */
sealed interface AddCarResult {
    data class Success(val car: UserCarUI?) : AddCarResult

    sealed interface Failure : AddCarResult {
        data object Network : Failure
        data class Error(val error: Throwable) : Failure
    }
}

package de.lanvivex.domain.cars.data.result

import de.lanvivex.domain.cars.data.UserCarUI

/** The cars a number plate names: one, added to the user's cars, or several (or none) to choose from. */
sealed class GetCarByNumberResult {
    class Single(val result: Result<UserCarUI?>) : GetCarByNumberResult()

    class Multiple(val cars: List<UserCarUI>?) : GetCarByNumberResult()
}

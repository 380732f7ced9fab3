/*
 * Outcome of loading the user's cars: the list, or an error carrying no data.
 */
package app.car.domain

import app.car3.UserCar

sealed class CarListResult {
    data class Success(val cars: List<UserCar>) : CarListResult()
    object Error : CarListResult()
}

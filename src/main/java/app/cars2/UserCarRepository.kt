/*
 * Contract for the user's cars: a flow of one car or null, a flow of a list of cars, suspending
 * fetches, and a save that returns a Result.
 */
package app.cars2

import de.lanvivex.domain.cars.data.result.CarDeletedResult
import de.lanvivex.domain.cars.data.UserCarUI
import kotlinx.coroutines.flow.Flow

interface UserCarRepository {

    fun getCarsFlow(): Flow<UserCarUI?>

    fun getCurrentCar(): Flow<List<UserCarUI>>

    suspend fun fetchCars(): Long

    suspend fun fetchCarById(carId: Long)

    suspend fun saveCar(car: UserCarUI): Result<CarDeletedResult>
}

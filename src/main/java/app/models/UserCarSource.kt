package app.models

import app.car3.UserCar
import kotlinx.coroutines.flow.Flow

/** The user's cars on the server: the current car, the list, the main car, adding by number. */
interface UserCarSource {
    fun currentCarFlow(): Flow<Result<UserCar>>

    suspend fun fetchCars(): Result<List<UserCar>>

    suspend fun fetchMainCar(carId: Long): Result<Unit>

    suspend fun addCar(carId: Int, carNumber: String): Result<UserCar>
}

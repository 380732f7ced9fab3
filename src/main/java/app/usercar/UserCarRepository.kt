/*
 * Serves the user's cars by building a request, sending it through the command handler and
 * converting the response into a Result with toResult. One-shot calls use execute, and the current
 * car is observed as a Flow through observe. On success, each response is cast to the type
 * expected for its request, and its data is converted to UserCar values by the car mapper.
 */
package app.usercar

import app.api2.toResult
import app.car3.UserCar
import app.models.UserCarSource
import car.mapper.CarMapper
import de.lanvivex.core.models.api.request.car.AddCarRequestBuilder
import de.lanvivex.core.models.api.request.car.CarListRequestBuilder
import de.lanvivex.core.models.api.request.car.CurrentCarRequestBuilder
import de.lanvivex.core.models.api.request.car.MainCarRequestBuilder
import de.lanvivex.core.models.api.response.CarResponse
import de.lanvivex.core.models.api.response.CarsResponse
import de.lanvivex.core.models.api.response.cars.CurrentCarResponse
import de.lanvivex.core.CommandHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class UserCarRepository(
    private val coreRepository: CommandHandler,
    private val carEntityToUserCarMapper: CarMapper
) : UserCarSource {

    // Maps every successful current-car response to a user car; failures pass through unchanged.
    override fun currentCarFlow(): Flow<Result<UserCar>> {
        val request = CurrentCarRequestBuilder().build()
        return coreRepository.observe(request).map { it.toResult() }
            .map { result -> result.map { carEntityToUserCarMapper.map((it as CurrentCarResponse).data) } }
    }

    /**
     * Each car entity in the list is mapped in order, so an empty list gives an empty successful
     * list; the cast assumes a CarsResponse.
     */
    override suspend fun fetchCars(): Result<List<UserCar>> {
        val request = CarListRequestBuilder().build()
        return coreRepository.execute(request).toResult()
            .map { response -> (response as CarsResponse).data.map { carEntityToUserCarMapper.map(it) } }
    }

    override suspend fun fetchMainCar(carId: Long): Result<Unit> {
        val request = MainCarRequestBuilder().carId(carId).build()
        // The success payload is dropped, so callers only learn whether the main-car request
        // succeeded.
        return coreRepository.execute(request).toResult().map { }
    }

    override suspend fun addCar(carId: Int, carNumber: String): Result<UserCar> {
        // The Int id is widened to Long for the builder, and the returned CarResponse data is
        // mapped into the new UserCar.
        val request = AddCarRequestBuilder().carId(carId.toLong()).carNumber(carNumber).build()
        return coreRepository.execute(request).toResult()
            .map { carEntityToUserCarMapper.map((it as CarResponse).data) }
    }
}

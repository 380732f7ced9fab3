package app.car.domain

import app.car3.UserCarId
import app.models.UserCarSource
import javax.inject.Inject

/** Makes the car the main one on the server through [source]. */
class SelectCarUseCaseImpl @Inject constructor(
    private val source: UserCarSource
) : SelectCarUseCase {

    override suspend fun execute(carId: UserCarId): Result<Unit> = source.fetchMainCar(carId)
}

package app.car.domain

import app.car3.UserCarId

/** Makes the given car the main one. */
interface SelectCarUseCase {
    suspend fun execute(carId: UserCarId): Result<Unit>
}

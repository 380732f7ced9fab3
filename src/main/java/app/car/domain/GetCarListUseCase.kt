package app.car.domain

/** Loads the user's cars. */
interface GetCarListUseCase {
    suspend fun execute(): CarListResult
}

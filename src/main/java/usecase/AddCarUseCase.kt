package usecase

import results.AddCarResult

/** Adds the car of the type [typeId] to the user's garage. */
interface AddCarUseCase {
    suspend fun execute(typeId: Int): AddCarResult
}

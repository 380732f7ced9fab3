package usecase

import results.LoadManufacturersResult

/** Loads the manufacturers the add-car screen offers first, in groups (the top ones, then all). */
interface LoadManufacturersUseCase {
    suspend fun execute(): LoadManufacturersResult
}

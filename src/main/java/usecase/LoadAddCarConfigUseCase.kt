package usecase

import results.LoadAddCarConfigResult

/** Loads the add-car screen's configuration. */
interface LoadAddCarConfigUseCase {
    suspend fun execute(): LoadAddCarConfigResult
}

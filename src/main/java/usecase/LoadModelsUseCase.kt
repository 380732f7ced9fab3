package usecase

import results.LoadModelsResult

/** Loads the models of the manufacturer [manufacturerId], in groups. */
interface LoadModelsUseCase {
    suspend fun execute(manufacturerId: Int): LoadModelsResult
}

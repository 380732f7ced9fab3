package usecase

import app.car3.ManufacturerId
import results.LoadTypesResult

/** Loads the types of the model [modelId] of the manufacturer [manufacturerId], in groups. */
interface LoadTypesUseCase {
    suspend fun execute(manufacturerId: ManufacturerId, modelId: Int): LoadTypesResult
}

/*
 * Stores the car from a single-car response as the user's main car. The data is mapped with the
 * current customer id, then inserted and marked main.
 */
package car.sync

import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor
import app.dto.CarDTO
import car.mapper2.CarEntityMapper2
import de.lanvivex.core.models.api.response.CarResponse
import de.lanvivex.core.models.api.response.DefaultResponse

/**
 * Strategy to handle main car update response.
 */
class MainCarHandler : StorageAccessor(), ResponseStrategy {

    override suspend fun execute(response: DefaultResponse) {
        // The response must be a CarResponse, or the cast throws.
        val carResponse = response as CarResponse
        val customerId = storage.customer().getCurrentIdByUser()

        val car: CarDTO = CarEntityMapper2().toCacheEntityWithId(
            carResponse.data,
            customerId
        )
        storage.car().insertAndSetMain(car)
    }

    override fun isNotEmpty(response: DefaultResponse): Boolean {
        val carResponse = response as CarResponse
        // Only a null response counts as empty here.
        return carResponse.response != null
    }
}

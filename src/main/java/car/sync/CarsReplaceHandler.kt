/*
 * Replaces the user's stored cars with those from a full cars response. Incoming data is mapped to
 * cache entities tagged with the current customer id, then written in one replace call.
 */
package car.sync

import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor
import app.dto.CarDTO
import car.mapper2.CarEntityMapper2
import de.lanvivex.core.models.api.response.CarsResponse
import de.lanvivex.core.models.api.response.DefaultResponse

/**
 * Strategy to handle all cars update response.
 */
class CarsReplaceHandler : StorageAccessor(), ResponseStrategy {

    override suspend fun execute(response: DefaultResponse) {
        // Responses of any other type are ignored without touching storage.
        if (response is CarsResponse) {
            val customerId = storage.customer().getCurrentIdByUser()
            val cars: List<CarDTO> = CarEntityMapper2().toCacheEntities(
                response.data,
                customerId
            )
            storage.car().replaceAllByUser(cars)
        }
    }

    override fun isNotEmpty(response: DefaultResponse): Boolean {
        // Expects a CarsResponse; any other type makes the cast throw.
        val carsResponse = response as CarsResponse
        return carsResponse.response != null
    }
}

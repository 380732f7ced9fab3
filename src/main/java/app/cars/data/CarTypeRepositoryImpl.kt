/*
 * Fetches the car types related to an article, manufacturer and model, mapping a success to
 * CarTypes and a Failure to null.
 */
package app.cars.data

import app.api2.ApiClient
import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.await
import de.lanvivex.domain.talderia.data.CarTypeUI
import de.lanvivex.domain.talderia.mapper.CarTypeMapperImpl

/** Reads the types from ArticleApi.getRelatedCarTypes (article, manufacturer, model). */
class CarTypeRepositoryImpl : CarTypeRepository {

    override suspend fun fetchCarTypes(carId: Long, manufacturerId: Long, modelId: Long): CarTypeRepository.CarTypes? =
        when (val response = ApiClient().api.getRelatedCarTypes(carId, manufacturerId, modelId).await()) {
            is ApiSuccess -> {
                // The mapper's result is cast unchecked, so a wrong element type surfaces only
                // when the list is read.
                @Suppress("UNCHECKED_CAST")
                CarTypeRepository.CarTypes(CarTypeMapperImpl().mapCarTypes(response.data.getResponse()) as List<CarTypeUI>?)
            }
            is Failure -> null
        }
}

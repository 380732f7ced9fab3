package app.cars.data

import de.lanvivex.domain.talderia.data.CarTypeUI

/** The car types of one model that a product (carId) suits. */
interface CarTypeRepository {

    /** Null when the request fails. */
    suspend fun fetchCarTypes(carId: Long, manufacturerId: Long, modelId: Long): CarTypes?

    class CarTypes(val list: List<CarTypeUI>?)
}

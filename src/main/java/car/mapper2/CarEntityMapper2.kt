/*
 * Turns CarEntity objects into CarDTO records for caching, optionally stamped with a user id.
 * toCacheEntities calls toCacheEntityWithId for each element, which maps through toCacheEntity and
 * then copies in the id.
 */
package car.mapper2

import app.dto.CarDTO
import de.lanvivex.core.models.entity.car.CarEntity

class CarEntityMapper2 {

    /**
     * A null manufacturer image URL is stored as an empty string, so CarDtoMapper reads it back as
     * "" rather than null.
     */
    fun toCacheEntity(result: CarEntity) = CarDTO(
            carId          = result.idCar,
            manufacturerId = result.makerId,
            manufacturerTitle = result.maker.titleFormatted,
            icon = result.maker.imageUrl.orEmpty(),
            modelId = result.modelId,
            modelTitle = result.model.titleFormatted,
            typeId =result.motor.id,
            typeTitle = result.motor.titleFormatted,
            isMain = result.isSelected
        )

    /**
     * userId is set only here through copy; toCacheEntity leaves it at CarDTO's default.
     */
    fun toCacheEntityWithId(result: CarEntity,id: Long): CarDTO {
        return toCacheEntity(result).copy(userId = id)
    }
    fun toCacheEntities(result: List<CarEntity>, id:Long) =
        result.map { toCacheEntityWithId(it,id) }
}

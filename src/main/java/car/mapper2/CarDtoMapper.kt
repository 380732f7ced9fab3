package car.mapper2

import app.dto.CarDTO
import de.lanvivex.core.models.entity.car.CarEntity

class CarDtoMapper {

    /**
     * Only maker, model, type and the selection flag are mapped; the DTO's carId and id are not
     * carried over.
     */
    fun toCarEntity(result: CarDTO):CarEntity = CarEntity(
        maker =
        CarEntity.Manufacturer(
        id = result.manufacturerId,
        title = result.manufacturerTitle,
        imageUrl = result.icon
        ),
        model = CarEntity.Model(
            id = result.modelId,
            title = result.modelTitle
        ),
        motor =
        CarEntity.Type(
            id = result.typeId,
            title = result.typeTitle
        ),
        isSelected = result.isMain
    )

    fun toCarEntities(result: List<CarDTO>): List<CarEntity> =
        result.map { toCarEntity(it) }.toMutableList()

}

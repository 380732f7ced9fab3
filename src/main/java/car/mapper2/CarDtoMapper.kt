/*
 * Converts cached CarDTO records back into CarEntity objects, nesting manufacturer, model and type
 * ids and titles into their sub-objects. toCarEntities applies the single-record mapping to each
 * element, keeping the input order.
 */
package car.mapper2

import app.dto.CarDTO
import de.lanvivex.core.models.entity.car.CarEntity

class CarDtoMapper {

    /**
     * The DTO's icon becomes the manufacturer imageUrl and isMain becomes main; carId is not read,
     * so it is lost on this path.
     */
    fun toCarEntity(result: CarDTO):CarEntity = CarEntity(
        manufacturer =
        CarEntity.Manufacturer(
        id = result.manufacturerId,
        titleFormatted = result.manufacturerTitle,
        imageUrl = result.icon
        ),
        model = CarEntity.Model(
            id = result.modelId,
            titleFormatted = result.modelTitle
        ),
        type =
        CarEntity.Type(
            id = result.typeId,
            titleFormatted = result.typeTitle
        ),
        main = result.isMain
    )

    /**
     * An empty input gives an empty list; the result is a mutable list exposed as a read-only
     * List.
     */
    fun toCarEntities(result: List<CarDTO>): List<CarEntity> =
        result.map { toCarEntity(it) }.toMutableList()

}

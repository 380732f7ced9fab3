/*
 * Converts car manufacturer, model and type entities into their domain data classes, copying each
 * id and formatted title; only manufacturers carry an image URL, and the other two always get
 * null.
 */
package app.car.mapping

import de.lanvivex.core.models.entity.car.CarEntity
import de.lanvivex.domain.cars.data.ManufacturerData
import de.lanvivex.domain.cars.data.ModelData
import de.lanvivex.domain.cars.data.TypeData

class CarDataMapper {
    fun mapManufacturer(item: CarEntity.Manufacturer): ManufacturerData {
        return ManufacturerData(
            entityId = item.id,
            imageUrl = item.imageUrl,
            title = item.titleFormatted
        )
    }

    fun mapModel(item: CarEntity.Model): ModelData {
        // The image URL is set to null here rather than taken from the entity.
        return ModelData(
            entityId = item.id,
            imageUrl = null,
            title = item.titleFormatted
        )
    }

    fun mapType(item: CarEntity.Type): TypeData {
        return TypeData(
            entityId = item.id,
            imageUrl = null,
            title = item.titleFormatted
        )
    }
}

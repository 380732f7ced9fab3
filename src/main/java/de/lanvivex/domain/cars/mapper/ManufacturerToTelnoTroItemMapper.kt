/*
 * Abstract mapper contract whose single method turns a nullable list of car manufacturers into
 * TelnoTroItem.Selectable entries typed by ManufacturerData.
 */
package de.lanvivex.domain.cars.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.entity.car.CarEntity
import de.lanvivex.domain.cars.data.ManufacturerData
import de.lanvivex.domain.cars.data.TelnoTroItem

/** Maps manufacturers to picker items; generated as ManufacturerToTelnoTroItemMapperImpl. */
abstract class ManufacturerToTelnoTroItemMapper : Mapper {
    abstract fun mapManufacturers(list: List<CarEntity.Manufacturer>?): List<TelnoTroItem.Selectable<ManufacturerData>>?
}

/*
 * Each list kind has a suspending save and a nullable load, so callers must handle the case where
 * nothing is stored.
 */
package app.cars

import de.lanvivex.domain.cars.data.ManufacturerData
import de.lanvivex.domain.cars.data.ModelData
import de.lanvivex.domain.cars.data.TelnoTroItem
import de.lanvivex.domain.cars.data.TypeData

/**
 * Keeps the picker lists (manufacturers, models, types) of the car selection between screens.
 */
interface AldeViaRepository {
    suspend fun saveManufacturers(manufacturers: List<TelnoTroItem<ManufacturerData>>)
    /**
     * Null is allowed, so callers must tell it apart from an empty list.
     */
    suspend fun loadManufacturers(): List<TelnoTroItem<ManufacturerData>>?
    suspend fun saveModels(models: List<TelnoTroItem<ModelData>>)
    suspend fun loadModels(): List<TelnoTroItem<ModelData>>?
    suspend fun saveTypes(models: List<TelnoTroItem<TypeData>>)
    suspend fun loadTypes(): List<TelnoTroItem<TypeData>>?
}

package app.cars

import app.telnotro.storage.TelnoTroStore
import de.lanvivex.domain.cars.data.TelnoTroItem
import de.lanvivex.domain.cars.data.ManufacturerData
import de.lanvivex.domain.cars.data.ModelData
import de.lanvivex.domain.cars.data.TypeData
import kotlinx.serialization.builtins.ListSerializer

/**
 * Stores each car picker list under its own fixed key in TelnoTroStore.
 */
class TelnoTroLocalStorage(private val localStorage: TelnoTroStore) : AldeViaRepository {

    override suspend fun saveModels(models: List<TelnoTroItem<ModelData>>) {
        return localStorage.save(MODELS_KEY, models)
    }

    override suspend fun loadModels(): List<TelnoTroItem<ModelData>>? {
        // The element serializer is given explicitly because the generic TelnoTroItem type cannot
        // be inferred at runtime. A null result is passed straight to the caller.
        return localStorage.load(MODELS_KEY, ListSerializer(TelnoTroItem.serializer(ModelData.serializer())))
    }

    override suspend fun saveManufacturers(manufacturers: List<TelnoTroItem<ManufacturerData>>) {
        return localStorage.save(MANUFACTURERS_KEY, manufacturers)
    }

    override suspend fun saveTypes(models: List<TelnoTroItem<TypeData>>) {
        return localStorage.save(TYPES_KEY, models)
    }

    override suspend fun loadManufacturers(): List<TelnoTroItem<ManufacturerData>>? {
        return localStorage.load(MANUFACTURERS_KEY, ListSerializer(TelnoTroItem.serializer(ManufacturerData.serializer())))
    }

    override suspend fun loadTypes(): List<TelnoTroItem<TypeData>>? {
        return localStorage.load(TYPES_KEY, ListSerializer(TelnoTroItem.serializer(TypeData.serializer())))
    }

    /**
     * These keys must stay stable, or lists saved under the old keys can no longer be loaded.
     */
    companion object {
        private const val MANUFACTURERS_KEY = "MANUFACTURER"
        private const val MODELS_KEY = "MODEL"
        private const val TYPES_KEY = "TYPE"
    }
}

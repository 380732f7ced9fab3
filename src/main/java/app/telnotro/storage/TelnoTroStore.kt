package app.telnotro.storage

import de.lanvivex.domain.cars.data.TelnoTroData
import de.lanvivex.domain.cars.data.TelnoTroItem
import kotlinx.serialization.KSerializer

/**
 * Keeps a car picker list (manufacturers, models or types) under a key.
 */
interface TelnoTroStore {
    suspend fun <T : TelnoTroData> save(key: String, list: List<TelnoTroItem<T>>)

    suspend fun <T : TelnoTroData> load(key: String, serializer: KSerializer<List<TelnoTroItem<T>>>): List<TelnoTroItem<T>>?
}

/*
 * Stores a BooleanMap in DataStorage as a string set under the "DISPATCHERS" key, with
 * DispatcherSetCodec converting in both directions, and separately reads a "last_user_selection"
 * flag.
 */
package app.analytics.dispatch

import analytics.dispatch.FeatureFlags.BooleanMap
import analytics5.DispatcherSetCodec
import datastore2.DataStorage

class AnalyticsDispatcherStore(
    private val storage: DataStorage
) : ApiDataSource {

    private val mapper = DispatcherSetCodec()

    override suspend fun fetch(value: BooleanMap) {
        storage.setStringSet("DISPATCHERS", mapper.toStringSet(value))
    }

    override suspend fun sync(): BooleanMap = loadDispatchers()

    /**
     * Returns false when nothing has been stored under this key.
     */
    override suspend fun fetchAll(): Boolean = storage.getBoolean("last_user_selection", false)

    private suspend fun loadDispatchers() = mapper.toDispatcherMap(
        storage.getStringSet("DISPATCHERS")
    )

    companion object
}

package app.flow.strings

import app.sync.SyncManager

/**
 * Strings other modules publish through SyncManager, read by key. load collects every non-null
 * value, so the caller sees each update.
 */
object StringsFlow {
    enum class StringKey(val serviceName: String) {
        BASKET_LOG_KEY("basketlogkey"),
        IDENTITY_ID("KMTX_IDENTITY_ID"),
    }

    suspend fun load(key: StringKey, collect: suspend (String) -> Unit) {
        SyncManager.lookupService<String>(key.serviceName).observe().collect(NonNullStringCollector(collect))
    }
}

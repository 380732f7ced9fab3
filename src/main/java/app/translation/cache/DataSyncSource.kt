/*
 * Declares the suspend operations a translation cache offers: keyed lookups, checking a user
 * configuration against cached metadata, and syncing translations.
 */
package app.translation.cache

import settings.config.UserConfiguration

interface DataSyncSource {
    suspend fun saveAll(keys: Set<String>): Map<String, String?>
    suspend fun saveEntry(entry: UserConfiguration): Boolean
    suspend fun syncEntries(translations: Map<String, String>, entry: UserConfiguration, timestamp: Long)
    suspend fun deleteByKey(key: String): String?
}

/*
 * Stores translations as string preferences in the shared DataStore, next to a language, a version
 * and a long timestamp kept under fixed metadata keys. syncEntries is the write path: it compares
 * the stored metadata with the new entry, wipes the store when either value differs, then writes
 * the metadata and the translations in turn. Reads take the first snapshot of the data flow. The
 * one-argument saveEntry only hands the stored metadata and timestamp to ConfigCacheValidator and
 * writes nothing.
 */
package app.translation.cache

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.config.cache.ConfigCacheValidator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import settings.config.CacheConfiguration
import settings.config.Language
import settings.config.UserConfiguration
import settings.config.Version

class PreferencesTranslationCache(

    private val context: Context,

    cacheConfiguration: CacheConfiguration,

    ) : DataSyncSource {

    /**
     * Built once from the given configuration and used only by the one-argument saveEntry.
     */
    private val validator = ConfigCacheValidator(
        configConfiguration = cacheConfiguration,
    )

    /**
     * Reads one snapshot and maps each requested key to its stored string, or null when absent;
     * nothing is written, and an empty set yields an empty map.
     */
    override suspend fun saveAll(keys: Set<String>): Map<String, String?> {
        val data = with(context) { storage.data.first() }
        return keys.associateWith {
            data[stringPreferencesKey(it)]
        }
    }

    /**
     * Yields false when the stored language, version or timestamp is missing; otherwise it returns
     * the validator's verdict.
     */
    override suspend fun saveEntry(entry: UserConfiguration) =
        getEntry()?.let { cacheEntry ->
            getTimestamp()?.let {
                validator.isCacheUpToDate(
                    cached = cacheEntry,
                    current = entry,
                    timestampMillis = it,
                )
            }
        } ?: false

    /**
     * Returns the string currently stored under key, or null, and leaves the store unchanged.
     */
    override suspend fun deleteByKey(key: String) = with(context) {
        storage.data.first()[stringPreferencesKey(key)]
    }

    /**
     * Separate edits, so metadata and translations are not written atomically together.
     * When the stored language or version differs from the entry, earlier translations are dropped first.
     */
    override suspend fun syncEntries(translations: Map<String, String>, entry: UserConfiguration, timestamp: Long) {
        val cached = getEntry()
        // A stored "en"/"2" against an entry "en"/"3" differs by version, so the store is cleared;
        // a null cached entry skips clearing.
        if (cached != null && (cached.language.value != entry.language.value || cached.version.value != entry.version.value)) {
            // Clearing also removes the metadata keys, which the next step writes again.
            context.storage.edit { it.clear() }
        }
        // The named timestamp argument selects the two-parameter overload that writes metadata,
        // not the validating one.
        saveEntry(
            entry = entry,
            timestamp = timestamp,
        )
        // Keys are merged over what is stored, so without a clear, keys absent from translations
        // keep their older values.
        writeAll(translations)
    }

    /**
     * Null until syncEntries has written a timestamp.
     */
    suspend fun getTimestamp() =
        with(context) {
            storage.data.map {
                it[timestampKey]
            }.first()
        }

    suspend fun getEntry() =
        with(context) {
            storage.data.map {
                val code = it[languageKey]
                val version = it[versionKey]
                // Both keys must be present; one alone counts as no stored entry.
                if (code != null && version != null) {
                    UserConfiguration(
                        language = Language(code),
                        version = Version(version),
                    )
                } else {
                    null
                }
            }.first()
        }

    /**
     * All pairs go in one edit, each overwriting its key; an empty map changes nothing.
     */
    suspend fun writeAll(translations: Map<String, String>) {
        context.storage.edit {
            translations.forEach { (key, value) ->
                it[stringPreferencesKey(key)] = value
            }
        }
    }

    /**
     * Replaces all three metadata values in a single edit.
     */
    suspend fun saveEntry(entry: UserConfiguration, timestamp: Long) {
        context.storage.edit {
            it[languageKey] = entry.language.value
            it[versionKey] = entry.version.value
            it[timestampKey] = timestamp
        }
    }

    /**
     * These keys share the store with translation keys, so the clear in syncEntries removes them
     * too.
     */
    companion object {
        private val languageKey = stringPreferencesKey("LANGUAGE_KEY")
        private val versionKey = stringPreferencesKey("VERSION_KEY")
        private val timestampKey = longPreferencesKey("TIMESTAMP_KEY")
    }
}

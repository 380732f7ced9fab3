package datastore2

/**
 * The analytics consent screens' key-value store (AnalyticsPreferencesStore keeps it in the
 * analytics DataStore); the tracking screens get it from the activity's entry point.
 */
interface AnalyticsLocalStorage {
    suspend fun getStringSet(key: String): Set<String>
    suspend fun getBoolean(key: String, defaultValue: Boolean): Boolean
    suspend fun setBoolean(key: String, value: Boolean)
    suspend fun setStringSet(key: String, set: Set<String>)
}

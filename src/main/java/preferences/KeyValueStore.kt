package preferences

import preferences3.PreferenceStore2

/** The app's preferences, read and written by key (LaunchVersionTracker keeps the last run's version here). */
class KeyValueStore {
    private val store = PreferenceStore2()

    fun getLong(key: String, defValue: Long): Long = store.getLong2(key, defValue)

    fun putLong(key: String, value: Long) = store.putLong2(key, value)

    fun putString(key: String, value: String) = store.putString2(key, value)
}

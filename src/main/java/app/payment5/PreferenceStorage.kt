/*
 * Stores integer values in the app's default SharedPreferences, loaded lazily from the given
 * context, as one KeyValueStorage implementation.
 */
package app.payment5

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import app.prefs2.KeyValueStorage
import kotlinx.coroutines.flow.Flow

class PreferenceStorage(private val context: Context) : KeyValueStorage {

    /**
     * Loaded lazily, so the preferences file is not opened until the first read or write.
     */
    private val storage: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }

    override suspend fun setString(key: String, value: String) {
        throw IllegalStateException("Not yet implemented")
    }

    override suspend fun setInt(key: String, value: Int) {
        val prefs = storage
        // The core-ktx edit applies changes asynchronously by default: memory is updated at once
        // and the disk write happens later.
        prefs.edit {
            putInt(key, value)
        }
    }

    override suspend fun remove(key: String) {
        throw IllegalStateException("Not yet implemented")
    }

    override suspend fun getString(key: String, defaultValue: String): String {
        throw IllegalStateException("Not yet implemented")
    }

    override suspend fun getInt(key: String, defaultValue: Int): Int {
        // Returns defaultValue when the key is absent, and throws ClassCastException if the key
        // holds a non-Int value.
        return storage.getInt(key, defaultValue)
    }

    override fun observe(key: String, defaultValue: Any?): Flow<Any> {
        throw IllegalStateException("Not yet implemented")
    }

    override suspend fun setBoolean(key: String, value: Boolean) {
        throw IllegalStateException("Not yet implemented")
    }

    override suspend fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        throw IllegalStateException("Not yet implemented")
    }
}

/*
 * Stores and reads booleans, ints and strings in the app's default SharedPreferences through the
 * suspend KeyValueStorage interface. Each setter opens its own edit block, and each getter returns
 * the caller's default when the key is absent.
 */
package preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import app.prefs2.KeyValueStorage
import kotlinx.coroutines.flow.Flow

/**
 * [KeyValueStorage] backed by the default [SharedPreferences].
 */
class SharedPreferencesStorage(private val context: Context) : KeyValueStorage {

    /**
     * Lazy, so the preferences file is opened on first use rather than in the constructor.
     */
    private val storage: SharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(context) }

    companion object {}

    override fun observe(key: String, type: Any?): Flow<Any> {
        throw IllegalStateException("Not yet implemented")
    }

    override suspend fun remove(key: String) {
        throw IllegalStateException("Not yet implemented")
    }

    override suspend fun setBoolean(key: String, value: Boolean) {
        // The core-ktx edit block applies its changes asynchronously by default, so the call
        // returns before the value is written to disk.
        storage.edit {
            putBoolean(key, value)
        }
    }

    override suspend fun setInt(key: String, value: Int) {
        storage.edit {
            putInt(key, value)
        }
    }

    override suspend fun setString(key: String, value: String) {
        storage.edit {
            putString(key, value)
        }
    }

    override suspend fun getString(key: String, def: String): String {
        // getString can yield null when null was stored, so the default is used in that case too.
        return storage.getString(key, def) ?: def
    }

    override suspend fun getBoolean(key: String, def: Boolean): Boolean {
        return storage.getBoolean(key, def)
    }

    override suspend fun getInt(key: String, def: Int): Int {
        return storage.getInt(key, def)
    }

}

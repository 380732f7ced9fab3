/*
 * Reads and writes typed settings through a preferences DataStore reached as context.storage. Each
 * getter takes the current snapshot, looks up a key of the requested type and falls back to the
 * default when it is absent. Writes and removal run inside edit blocks, while observe keeps
 * emitting on every change.
 */
package app.prefs2

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.preference.PreferenceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DataStorePrefs(val context: Context) : KeyValueStorage {


  /**
   * first() reads one snapshot and does not follow later changes; a missing key yields
   * defaultValue.
   */
  override suspend fun getString(key: String, defaultValue: String): String =
      context.storage.data.map {
        it[stringPreferencesKey(key)]
      }.first() ?: defaultValue

  override suspend fun getBoolean(key: String, defaultValue: Boolean): Boolean =
      context.storage.data.map {
        it[booleanPreferencesKey(key)]
      }.first() ?: defaultValue

  override suspend fun remove(key: String) {
    context.storage.edit {
      // Matching by name alone finds the key whatever type it was stored as.
      val keyExists: Preferences.Key<*>? = it.asMap().keys.firstOrNull {
        it.name == key
      }
      // An absent key leaves the edit empty.
      keyExists?.let { itKey ->
        it.remove(itKey)
      }
    }
  }

  override suspend fun getInt(key: String, defaultValue: Int): Int =
      context.storage.data.map {
        it[intPreferencesKey(key)]
      }.first() ?: defaultValue

  /**
   * A null default, or a type outside the six listed, throws IllegalStateException before any flow
   * exists; observe("n", 0) reads an int key and emits 0 until "n" is set.
   */
  override fun observe(key: String, defaultValue: Any?): Flow<Any?> {
    // The type of the default value decides which typed preference key is read
    val prefsKey = when (defaultValue) {
      is Int -> intPreferencesKey(key)
      is Float -> floatPreferencesKey(key)
      is Boolean -> booleanPreferencesKey(key)
      is Long -> longPreferencesKey(key)
      is Double -> doublePreferencesKey(key)
      is String -> stringPreferencesKey(key)
      else -> error("Custom types not supported, serialize your object to string")
    }


    // Upstream reads run on the IO dispatcher, and emissions still reach the collector in its own
    // context.
    return context.storage.data.map {
      it[prefsKey] ?: defaultValue
    }.flowOn(Dispatchers.IO)

  }

  suspend fun getLong(key: String, defaultValue: Long): Long =
      context.storage.data.map {
        it[longPreferencesKey(key)]
      }.first() ?: defaultValue

  suspend fun setLong(key: String, value: Long) {
    context.storage.edit {
      it[longPreferencesKey(key)] = value
    }
  }

  override suspend fun setBoolean(key: String, value: Boolean) {
    context.storage.edit {
      it[booleanPreferencesKey(key)] = value
    }
  }

  override suspend fun setInt(key: String, value: Int) {
    context.storage.edit {
      it[intPreferencesKey(key)] = value
    }
  }

  override suspend fun setString(key: String, value: String) {
    context.storage.edit { mprefs: MutablePreferences ->
      mprefs[stringPreferencesKey(key)] = value
    }
  }

  companion object {
    /**
     * Only the two listed keys are copied from the default SharedPreferences, which the lambda
     * opens only when the migration runs.
     */
    fun createMigration(context: Context): DataMigration<Preferences> {
      return SharedPreferencesMigration({ getDefaultPreferences(context) }, setOf("PREF_LAST_EMAIL", "COUPON_REG_SEEN"))
    }

    private fun getDefaultPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
  }

}

package app.prefs2

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import androidx.datastore.preferences.core.edit
import androidx.preference.PreferenceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DataStorePrefs(val context: Context) : KeyValueStorage {


  /**
   * Reads one snapshot of the store; a missing key returns defaultValue.
   */
  override suspend fun getString(key: String, defaultValue: String): String =
      context.dataStorePrefs5.data.map {
        it[PreferencesKeys.stringKey(key)]
      }.first() ?: defaultValue

  override suspend fun getBoolean(key: String, defaultValue: Boolean): Boolean =
      context.dataStorePrefs5.data.map {
        it[PreferencesKeys.booleanKey(key)]
      }.first() ?: defaultValue

  override suspend fun remove(key: String) {
    context.dataStorePrefs5.edit {
      // Matches on the name alone, so a stored value is removed whatever type it was written with;
      // if no entry has this name the edit changes nothing.
      val keyExists: Preferences.Key<*>? = it.asMap().keys.firstOrNull {
        it.name == key
      }
      keyExists?.let { itKey ->
        it.remove(itKey)
      }
    }
  }

  override suspend fun getInt(key: String, defaultValue: Int): Int =
      context.dataStorePrefs5.data.map {
        it[PreferencesKeys.intKey(key)]
      }.first() ?: defaultValue

  /**
   * A null default falls into the error branch, so callers must pass a non-null default of the
   * stored type.
   */
  override fun observe(key: String, defaultValue: Any?): Flow<Any?> {
    // The type of the default value decides which typed preference key is read
    val prefsKey = when (defaultValue) {
      is Int -> PreferencesKeys.intKey(key)
      is Float -> PreferencesKeys.floatKey(key)
      is Boolean -> PreferencesKeys.booleanKey(key)
      is Long -> PreferencesKeys.longKey(key)
      is Double -> PreferencesKeys.doubleKey(key)
      is String -> PreferencesKeys.stringKey(key)
      else -> error("Custom types not supported, serialize your object to string")
    }


    // Emits on every change to the store, not only to this key, so equal values can be emitted
    // repeatedly.
    return context.dataStorePrefs5.data.map {
      it[prefsKey] ?: defaultValue
    }.flowOn(Dispatchers.IO)

  }

  suspend fun getLong(key: String, defaultValue: Long): Long =
      context.dataStorePrefs5.data.map {
        it[PreferencesKeys.longKey(key)]
      }.first() ?: defaultValue

  suspend fun setLong(key: String, value: Long) {
    context.dataStorePrefs5.edit {
      it[PreferencesKeys.longKey(key)] = value
    }
  }

  override suspend fun setBoolean(key: String, value: Boolean) {
    context.dataStorePrefs5.edit {
      it[PreferencesKeys.booleanKey(key)] = value
    }
  }

  override suspend fun setInt(key: String, value: Int) {
    context.dataStorePrefs5.edit {
      it[PreferencesKeys.intKey(key)] = value
    }
  }

  override suspend fun setString(key: String, value: String) {
    context.dataStorePrefs5.edit { mprefs: MutablePreferences ->
      mprefs[PreferencesKeys.stringKey(key)] = value
    }
  }

  companion object {
    fun createMigration(context: Context): DataMigration<Preferences> {
      // Only these two keys are moved from the default SharedPreferences into this store; other
      // keys there are not migrated.
      return SharedPreferencesMigration({ getDefaultPreferences(context) }, setOf("PREF_LAST_EMAIL", "COUPON_REG_SEEN"))
    }

    private fun getDefaultPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
  }

}

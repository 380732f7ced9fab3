/*
 * Wraps an injected SharedPreferences as a PreferenceStore. The setters and the single-value
 * getters log the key and value through AppLogger. Writes go through apply, so they land in memory
 * at once and on disk later. Change listeners are kept in a map with at most one per key. A string
 * set can be stored with its order kept by index prefixes, and putObject stores any value as Gson
 * JSON through putString2.
 */
package preferences3

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import com.google.gson.GsonBuilder
import de.lanvivex.base.BaseAppAplication
import javax.inject.Inject
import logging.AppLogger

class PreferenceStore2 : PreferenceStore {

    @Inject
    lateinit var pref: SharedPreferences

    /**
     * Holds the strong reference to each registered listener, because SharedPreferences does not
     * keep one itself.
     */
    private val listeners = mutableMapOf<String, OnSharedPreferenceChangeListener>()

    init {
        // Fills pref during construction, so every method can use it right away.
        BaseAppAplication.component.injectServices(this)
    }

    override fun remove(key: String) {
        // Only detaches the key's listener; the stored value stays.
        listeners[key]?.also { pref.unregisterOnSharedPreferenceChangeListener(it) }
        listeners.remove(key)
    }

    override fun putString2(key: String, value: String) {
        AppLogger.log("Preferences", "set = [key: $key, value: $value]")
        pref.edit().putString(key, value).apply()
    }

    override fun putBoolean2(key: String, value: Boolean) {
        AppLogger.log("Preferences", "set = [key: $key, value: $value]")
        pref.edit().putBoolean(key, value).apply()
    }

    override fun putInt2(key: String, value: Int) {
        AppLogger.log("Preferences", "set = [key: $key, value: $value]")
        pref.edit().putInt(key, value).apply()
    }

    fun putLong2(key: String, value: Long) {
        AppLogger.log("Preferences", "set = [key: $key, value: $value]")
        pref.edit().putLong(key, value).apply()
    }

    override fun registerListener(key: String, listener: PreferenceListener) {
        // Any earlier listener for the same key is unregistered first, so registering again
        // replaces it instead of doubling the callbacks.
        listeners[key]?.also { pref.unregisterOnSharedPreferenceChangeListener(it) }
        KeyChangeListener(key, listener).also {
            pref.registerOnSharedPreferenceChangeListener(it)
            listeners[key] = it
        }
    }

    override fun getString(key: String, defValue: String): String {
        // The platform getter returns a nullable String, so null falls back to defValue.
        val value = pref.getString(key, defValue) ?: defValue
        AppLogger.log("Preferences", "get = [key: $key, defValue: $defValue, value: $value]")
        return value
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        val value = pref.getBoolean(key, defValue)
        AppLogger.log("Preferences", "get = [key: $key, defValue: $defValue, value: $value]")
        return value
    }

    override fun getInt(key: String, defValue: Int): Int {
        val value = pref.getInt(key, defValue)
        AppLogger.log("Preferences", "get = [key: $key, defValue: $defValue, value: $value]")
        return value
    }

    fun getLong2(key: String, defValue: Long): Long {
        val value = pref.getLong(key, defValue)
        AppLogger.log("Preferences", "get = [key: $key, defValue: $defValue, value: $value]")
        return value
    }

    // Each value is prefixed with its position so the order survives the unordered set
    fun putStringSet2(key: String, values: Set<String>) {
        // Prefixes follow the set's iteration order; for example x, y, z become 0_x, 1_y, 2_z.
        val set = values.mapIndexed { index, s -> "${index}_$s" }.toSet()
        AppLogger.log("Preferences", "set = [key: $key, value: $set]")
        pref.edit().putStringSet(key, set).apply()
    }

    // Restores the stored order by the numeric prefix, then strips the prefix
    fun getStringSet2(key: String, defValue: Set<String>): Set<String> =
            (pref.getStringSet(key, defValue) ?: emptySet())
                    .sortedWith(compareBy<String>({ it.substringBefore('_').toIntOrNull() }, { it }))
                    .mapIndexed { index, s -> s.removePrefix("${index}_") }.toSet()

    fun putObject(key: String, value: Any?) {
        GsonBuilder().create().apply {
            // A null value is written as the JSON text null.
            putString2(key, toJson(value))
        }
    }

    companion object
}

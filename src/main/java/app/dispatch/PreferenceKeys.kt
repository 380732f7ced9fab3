/*
 * Maps a code and a Kotlin class to the matching typed DataStore Preferences.Key, which the store
 * uses for both reads and writes.
 */
package app.dispatch

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlin.reflect.KClass

object PreferenceKeys {

    fun keyFor(code: String, type: KClass<*>): Preferences.Key<*> {
        // Matching is by KClass equality, so Int::class gives an Int key. Set::class always gives
        // a string-set key, whatever its element type. Any other class, for example List::class,
        // falls to error and throws IllegalStateException.
        return when (type) {
            Int::class -> intPreferencesKey(code)
            String::class -> stringPreferencesKey(code)
            Boolean::class -> booleanPreferencesKey(code)
            Float::class -> floatPreferencesKey(code)
            Double::class -> doublePreferencesKey(code)
            Long::class -> longPreferencesKey(code)
            Set::class -> stringSetPreferencesKey(code)
            else -> error("Unknown data type.")
        }
    }
}

/*
 * Wraps an Android SharedPreferences instance so it can be used through the multiplatform Settings
 * interface.
 */
package app.session2

import android.content.SharedPreferences
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings

class SharedPreferencesStore(preferences: SharedPreferences) {
    private final val preferences: SharedPreferences = preferences

    /**
     * Each call builds a new wrapper over the same preferences.
     */
    fun createSettings(): Settings {
        return SharedPreferencesSettings(this.preferences)
    }
}

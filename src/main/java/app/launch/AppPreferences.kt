/*
 * Reads integers from the app's default shared preferences, opened on first use through the
 * application context.
 */
package app.launch

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

class AppPreferences(context: Context) {
    val preferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
    }

    fun readInt(identifier: String): Int {
        // A missing key reads as -1.
        return preferences.getInt(identifier, -1)
    }
}

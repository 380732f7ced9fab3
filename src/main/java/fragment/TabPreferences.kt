/*
 * Stores a single tab index in the app's default shared preferences through the tabIndex property,
 * which reads 0 when nothing is stored.
 */
package fragment

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager

class TabPreferences(context: Context) {

    val preferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
    }

     var tabIndex: Int
        get() = preferences.getInt(TAB_INDEX, 0)
        set(tabIndex) = preferences.edit {
            // edit {} applies asynchronously by default, but the getter already sees the new
            // value.
            putInt(TAB_INDEX, tabIndex)
        }

    companion object {

        private const val TAB_INDEX = "TAB_INDEX"
    }
}

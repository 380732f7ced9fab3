/*
 * Forwards SharedPreferences change callbacks to a PreferenceListener only when the changed key
 * equals the observed key; null and other keys are ignored.
 */
package preferences3

import android.content.SharedPreferences

class KeyChangeListener(val observedKey: String,
                        val listener: PreferenceListener) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        if (observedKey == key) {
            listener.onChanged(observedKey)
        }
    }
}

/*
 * Wraps a preference key in a ReadOnlyDelegate, choosing a string delegate, a delegate with a
 * given value, or a required delegate.
 */
package preference.keys

import app.delegate.ReadOnlyDelegate
import app.preferences.DefaultPreferenceDelegate
import app.preferences.RequiredPreferenceDelegate
import app.preferences.StringPreferenceDelegate

fun keyOf(key: String): ReadOnlyDelegate {
    return StringPreferenceDelegate(key)
}

fun keyWithValue(key: String, value: Any?): ReadOnlyDelegate {
    return DefaultPreferenceDelegate(key, value)
}

fun emptyKeyOf(key: String): ReadOnlyDelegate {
    return RequiredPreferenceDelegate(key)
}

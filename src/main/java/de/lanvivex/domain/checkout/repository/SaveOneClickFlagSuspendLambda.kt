/*
 * Stores the flag given at construction under the ONE_CLICK_ORDER boolean preference.
 */
package de.lanvivex.domain.checkout.repository

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

class SaveOneClickFlagSuspendLambda(
    private val flag: Boolean
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        // Overwrites any earlier value for this key.
        prefs[booleanPreferencesKey("ONE_CLICK_ORDER")] = flag
    }
}

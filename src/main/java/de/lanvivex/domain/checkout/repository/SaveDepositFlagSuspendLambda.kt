/*
 * Stores the flag given at construction under the DEPOSIT_KEY boolean preference.
 */
package de.lanvivex.domain.checkout.repository

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

class SaveDepositFlagSuspendLambda(
    private val flag: Boolean
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        // Overwrites any value already stored there.
        prefs[booleanPreferencesKey("DEPOSIT_KEY")] = flag
    }
}

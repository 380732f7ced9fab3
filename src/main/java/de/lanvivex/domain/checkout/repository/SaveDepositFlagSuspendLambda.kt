package de.lanvivex.domain.checkout.repository

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferencesKeys

class SaveDepositFlagSuspendLambda(
    private val flag: Boolean
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        // Always writes a value, so false is stored rather than removed.
        prefs[PreferencesKeys.booleanKey("DEPOSIT_KEY")] = flag
    }
}

/*
 * Stores the email given at construction as the EMAIL_KEY string preference.
 */
package de.lanvivex.domain.checkout.repository

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class SaveEmailSuspendLambda(
    private val email: String
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        // Replaces any earlier stored email.
        prefs[stringPreferencesKey("EMAIL_KEY")] = email
    }
}

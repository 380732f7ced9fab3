/*
 * Writes or clears the google_token string preference, depending on whether a token was supplied.
 */
package de.lanvivex.domain.checkout.repository

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class SaveGoogleTokenSuspendLambda(
    private val token: String?
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        // Null removes the key instead of storing a value.
        if (null != token) prefs[stringPreferencesKey("google_token")] = token
        else prefs.remove(stringPreferencesKey("google_token"))
    }
}

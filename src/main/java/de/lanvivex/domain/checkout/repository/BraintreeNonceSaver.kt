package de.lanvivex.domain.checkout.repository

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

// Stores the nonce, or removes the stored one when the nonce is null.
class BraintreeNonceSaver(private val nonce: String?) : suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(prefs: MutablePreferences) {
        // Writing and removing use the same key name; keep both literals identical.
        nonce?.let { prefs[stringPreferencesKey("BRAINTREE_NONCE")] = it } ?: prefs.remove(
            stringPreferencesKey("BRAINTREE_NONCE")
        )
    }
}

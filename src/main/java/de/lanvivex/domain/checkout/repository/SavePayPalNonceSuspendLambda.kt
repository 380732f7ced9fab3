package de.lanvivex.domain.checkout.repository

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import de.lanvivex.domain.checkout.data.PayPalAccountNonceUI

class SavePayPalNonceSuspendLambda(
    private val ui: PayPalAccountNonceUI?,
    private val repository: ModernCheckoutRepository
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        // Null removes the stored nonce; otherwise the repository's serialize turns it into the
        // string stored here.
        if (null != ui) prefs[stringPreferencesKey("PAYPAL_ACCOUNT_NONCE")] = repository.serialize(ui)
        else prefs.remove(stringPreferencesKey("PAYPAL_ACCOUNT_NONCE"))
    }
}

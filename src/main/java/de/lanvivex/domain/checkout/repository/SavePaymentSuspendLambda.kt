package de.lanvivex.domain.checkout.repository

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferencesKeys
import de.lanvivex.domain.checkout.data.PaymentUI
import kotlinx.serialization.json.Json

class SavePaymentSuspendLambda(
    private val ui: PaymentUI?
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        // Stored as JSON text via the PaymentUI serializer, so readers must decode with it; null
        // removes the key.
        if (null != ui) prefs[PreferencesKeys.stringKey("PAYMENT_KEY")] = Json.encodeToString(PaymentUI.Companion.serializer(), ui)
        else prefs.remove(PreferencesKeys.stringKey("PAYMENT_KEY"))
    }
}

/*
 * Saves the payment as JSON under PAYMENT_KEY, or removes that key when the payment is null.
 */
package de.lanvivex.domain.checkout.repository

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import de.lanvivex.domain.checkout.data.PaymentUI
import kotlinx.serialization.json.Json

class SavePaymentSuspendLambda(
    private val ui: PaymentUI?
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        // Encoded with the default Json configuration via PaymentUI's generated serializer.
        if (null != ui) prefs[stringPreferencesKey("PAYMENT_KEY")] = Json.encodeToString(PaymentUI.Companion.serializer(), ui)
        else prefs.remove(stringPreferencesKey("PAYMENT_KEY"))
    }
}

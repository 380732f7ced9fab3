/*
 * Stores the payment attempt count as an int under one fixed preference key, overwriting the
 * previous count.
 */
package app.checkout.cart

import preferences3.PreferenceStore

class PaymentPrefs(private val prefsRepository: PreferenceStore) {

    suspend fun savePaymentAttempts(attempts: Int) {
        prefsRepository.putInt2(
            key = KEY,
            value = attempts
        )
    }

    private companion object {
        const val KEY = "PREF_PAYMENTS_ATTEMPTS"
    }
}

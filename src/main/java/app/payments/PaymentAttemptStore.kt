/*
 * Persists a single integer counter of payment attempts in the app's default shared preferences,
 * with read, overwrite and increment-by-one access.
 */
package app.payments

import android.content.Context
import android.preference.PreferenceManager
import androidx.core.content.edit

object PaymentAttemptStore {

    private const val KEY_PAYMENT_ATTEMPTS = "PREF_PAYMENTS_ATTEMPTS"

    @JvmStatic
    fun getPaymentAttempts(context: Context): Int {
        // Returns 0 when nothing has been stored yet.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_PAYMENT_ATTEMPTS, 0)
    }

    @JvmStatic
    fun incrementPaymentAttempts(context: Context) {
        // Reads and then writes, so a stored 2 becomes 3.
        setPaymentAttempts(context, getPaymentAttempts(context) + 1)
    }

    @JvmStatic
    fun setPaymentAttempts(context: Context, value: Int) {
        PreferenceManager.getDefaultSharedPreferences(context).edit {
            putInt(KEY_PAYMENT_ATTEMPTS, value)
        }
    }

}

/*
 * Stores a payment-attempt counter and a billing flag in the default SharedPreferences. Each
 * method reads or writes one key directly, so values persist across launches. Only the three
 * attempt methods carry @JvmStatic for Java callers.
 */
package app.resources10

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

object PaymentPrefs {
    private const val PREF_PAYMENTS_ATTEMPTS = "PREF_PAYMENTS_ATTEMPTS"
    private const val PREF_USE_BILLING = "PREF_USE_BILLING"

    @JvmStatic
    fun getPaymentAttempts(context: Context): Int {
        // Reads 0 when no count has been stored yet.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(PREF_PAYMENTS_ATTEMPTS, 0)
    }

    @JvmStatic
    fun incrementPaymentAttempts(context: Context) {
        // The count is read first and then written back plus one, so the first increment stores 1.
        val count = getPaymentAttempts(context) + 1
        val sp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = sp.edit()
        editor.putInt(PREF_PAYMENTS_ATTEMPTS, count)
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply()
    }

    @JvmStatic
    fun setPaymentAttempts(context: Context, count: Int) {
        val sp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = sp.edit()
        // This overwrites the count with any value, including 0 to reset it.
        editor.putInt(PREF_PAYMENTS_ATTEMPTS, count)
        editor.apply()
    }

    fun isBillingEnabled(context: Context): Boolean {
        // Billing counts as enabled until it is explicitly set to false.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_USE_BILLING, true)
    }

    fun setBillingEnabled(context: Context, enabled: Boolean) {
        val sp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = sp.edit()
        editor.putBoolean(PREF_USE_BILLING, enabled)
        editor.apply()
    }
}

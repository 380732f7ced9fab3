/*
 * Stores a per-install count of payment attempts as an Int in the default SharedPreferences, and
 * reads it as 0 when it has never been set.
 */
package app.core

import android.content.Context
import androidx.core.content.edit
import androidx.preference.PreferenceManager

/**
 * Keeps track of payments attempts of the user in this app install.
 */
object PaymentAttemptStore {

    @JvmStatic
    fun getPaymentAttempts(context: Context): Int {
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        return sp.getInt(PREF_PAYMENTS_ATTEMPTS, 0)
    }

    @JvmStatic
    fun incrementPaymentAttempts(context: Context) {
        // Reads the stored value and writes it back plus one, and the write uses the ktx edit
        // block, which applies asynchronously by default.
        val nextVal = getPaymentAttempts(context) + 1
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        sp.edit { putInt(PREF_PAYMENTS_ATTEMPTS, nextVal) }
    }

    @JvmStatic
    fun setPaymentAttempts(context: Context, count: Int) {
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        sp.edit { putInt(PREF_PAYMENTS_ATTEMPTS, count) }
    }

    private const val PREF_PAYMENTS_ATTEMPTS = "PREF_PAYMENTS_ATTEMPTS"
}

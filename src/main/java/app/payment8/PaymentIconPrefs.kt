package app.payment8

import preferences3.PreferenceStore2

// Keeps the payment icons as a string set in the preference store.
class PaymentIconPrefs {

    private val prefs by lazy { PreferenceStore2() }

    /**
     * Kept as a set, so duplicates are lost (the store keeps the order). Assigning null throws in the setter.
     */
    var paymentIcons: List<String>?
        get() = prefs.getStringSet2(PREF_PAYMENT_ICON, setOf()).toCollection(ArrayList())
        set(paymentIcons) = prefs.putStringSet2(PREF_PAYMENT_ICON, paymentIcons!!.toSet())

    companion object {
        private const val PREF_PAYMENT_ICON = "pref_payment_icon"
    }
}

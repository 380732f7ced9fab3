package de.lanvivex.checkout.plus

import android.content.Context
import plus.checkout.PlusCheckoutData

/**
 * Drops what the Plus checkout stored on its way (the chosen plan and price, the address and payment, the
 * loaded checkout), so the next checkout starts afresh.
 */
fun Context.clearCheckoutSession() {
    // PreferenceStore2.remove only drops a key's listener; a stored null reads back as nothing stored.
    listOf("CheckoutData", "CheckoutPlus", "PricesPlan", "PlusPlan").forEach { PlusCheckoutData.storage.putObject(it, null) }
}

package de.lanvivex.checkout.plus

import android.content.Context
import plus.checkout.PlusCheckoutData

/**
 * Drops what the Plus checkout stored on its way (the chosen plan and price, the address and payment, the
 * loaded checkout), so the next checkout starts afresh.
 */
fun Context.clearCheckoutSession() {
    listOf("CheckoutData", "CheckoutPlus", "PricesPlan", "PlusPlan").forEach(PlusCheckoutData.storage::remove)
}

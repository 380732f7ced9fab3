@file:JvmName("BankDetailsUIKt")

package de.lanvivex.domain.checkout.bankdetails.data

import de.lanvivex.core.models.api.response.order.Credential

/**
 * One entry per credential, in the same order; only title and value are kept.
 */
fun List<Credential>.mapTo(): List<BankDetailsUI> {
    return map { bankDetails ->
        BankDetailsUI(title = bankDetails.title, value = bankDetails.value)
    }
}

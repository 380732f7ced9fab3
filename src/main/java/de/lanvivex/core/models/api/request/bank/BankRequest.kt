/*
 * Holds bank account data for a request: owner, IBAN, kto and blz, each optional.
 */
package de.lanvivex.core.models.api.request.bank

import core.mapping.MapConvertible

/**
 * Bank information
 */
data class BankRequest(
    val owner: String?,

    val iban: String?,

    val kto: String?,

    val blz: String?

) : MapConvertible() {

    companion object {

        const val TAG = "BankRequest"

    }

}

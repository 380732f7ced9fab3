/*
 * Mutable bank record with an id, optional Account details, an optional CostEntity deposit and an
 * amount that has no default.
 */
package de.lanvivex.core.models.entity.bank

import de.lanvivex.core.models.entity.CostEntity

data class BankEntity(
    var id: Long = 0,
    var account: Account? = null,
    var deposit: CostEntity? = null,
    val amount: Double
) {
    /**
     * Every account field has a default, and all but id are nullable.
     */
    data class Account(
        val id: Long = 0,
        val owner: String? = null,
        val iban: String? = null,
        val kto: String? = null,
        val blz: String? = null,
        val bic: String? = null,
        val bank: String? = null
    )
}

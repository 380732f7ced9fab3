/*
 * Pairs an applied flag and a PriceUI amount with an optional message, comparing, hashing and
 * printing all three fields, so two deposits are equal only when all three match.
 */
package de.lanvivex.domain.summary.data

import de.lanvivex.domain.product.data.model.PriceUI

class DepositModel(
    val applied: Boolean,
    val value: PriceUI,
    val message: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DepositModel) return false

        if (applied != other.applied) return false
        if (value != other.value) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = applied.hashCode()
        result = 31 * result + value.hashCode()
        // A null message contributes 0, so null and non-null messages usually hash differently.
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DepositModel(applied=$applied, value=$value, message=$message)"
    }

}

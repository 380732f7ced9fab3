/*
 * Pairs an applied flag with a PriceUI amount, with equality, hashing and text form written out
 * over both fields, so two instances count as equal only when both the flag and the PriceUI
 * compare equal.
 */
package de.lanvivex.domain.summary.data

import de.lanvivex.domain.product.data.model.PriceUI

class BonusModel(
    val applied: Boolean,
    val value: PriceUI
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BonusModel) return false

        if (applied != other.applied) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = applied.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "BonusModel(applied=$applied, value=$value)"
    }

}

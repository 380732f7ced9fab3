/*
 * Presenter result wrapping a single Double; equality, hashing and toString depend only on that
 * number, so two results with the same value match.
 */
package de.lanvivex.domain.bonus.data

import app.core2.PresenterResult

class BonusResult(val data: Double) : PresenterResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BonusResult) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "BonusResult(data=$data)"
    }
}

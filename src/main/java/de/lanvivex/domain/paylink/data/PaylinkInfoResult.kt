/*
 * Wraps paylink information as a presenter result with value semantics, so equal wrapped data
 * gives equal results.
 */
package de.lanvivex.domain.paylink.data

import app.core2.PresenterResult

class PaylinkInfoResult(val paylinkInfoUI: PaylinkInfoUI) : PresenterResult() {

    /**
     * Equality and hash both depend only on the wrapped value, which keeps the equals and hashCode
     * contract.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaylinkInfoResult) return false

        if (paylinkInfoUI != other.paylinkInfoUI) return false

        return true
    }

    override fun hashCode(): Int {
        return paylinkInfoUI.hashCode()
    }

    override fun toString(): String {
        return "PaylinkInfoResult(paylinkInfoUI=$paylinkInfoUI)"
    }
}

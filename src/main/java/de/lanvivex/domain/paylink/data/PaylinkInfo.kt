/*
 * Presenter result that wraps a PaylinkInfoUI. Its equality, hash code and string form all come
 * from the wrapped value, so two results with equal info compare equal.
 */
package de.lanvivex.domain.paylink.data

import app.core2.PresenterResult

class PaylinkInfo(
        val paylinkInfoUI: PaylinkInfoUI
) : PresenterResult() {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is PaylinkInfo) return false

        if (paylinkInfoUI != o.paylinkInfoUI) return false

        return true
    }

    override fun hashCode(): Int {
        return paylinkInfoUI.hashCode()
    }

    override fun toString(): String {
        return "PaylinkInfo(paylinkInfoUI=$paylinkInfoUI)"
    }


}

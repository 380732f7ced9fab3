/*
 * Presenter result carrying a list of bonus UI items with optional pagination, compared and hashed
 * by both fields.
 */
package de.lanvivex.domain.bonus.data

import de.lanvivex.domain.PaginationUI

import app.core2.PresenterResult

class BonusMoreResult(
    val list: ArrayList<BonusItemUI>,
    val pagination: PaginationUI?
) : PresenterResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BonusMoreResult) return false

        if (list != other.list) return false
        if (pagination != other.pagination) return false

        return true
    }

    override fun hashCode(): Int {
        var result = list.hashCode()
        // A null pagination counts as 0, so a list hash h with no pagination gives 31*h.
        result = 31 * result + (pagination?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BonusMoreResult(list=$list, pagination=$pagination)"
    }
}

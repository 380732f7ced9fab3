/*
 * Carries a rating and an optional comment as a presenter result, with value equality so that two
 * results with the same rating and comment are equal.
 */
package de.lanvivex.domain.rateus.data

import app.core2.PresenterResult

class SuccessRateOrderResult(
    val rating: Int,
    val comment: String?
) : PresenterResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessRateOrderResult) return false
        if (rating != other.rating) return false
        if (comment != other.comment) return false
        return true
    }

    /**
     * Combines the fields with the usual 31 multiplier, and a null comment counts as 0, so rating
     * 4 with no comment hashes to 31 * 4 = 124.
     */
    override fun hashCode(): Int {
        var result = rating.hashCode()
        result = 31 * result + (comment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SuccessRateOrderResult(rating=$rating, comment=$comment)"
    }
}

/*
 * Carries a presenter result saying whether the offer can be used and, if a reason is given, a
 * title and message pair. mapTo builds it from the offer info response, and equality and hashing
 * compare both fields.
 */
package de.lanvivex.domain.beldelix.data

import app.core2.PresenterResult
import de.lanvivex.core.models.api.response.newuseroffers.NewUserOfferBeldeLixInfoResponse

class BeldeLixAvailability(val available: Boolean, val reason: Pair<String, String>?) : PresenterResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BeldeLixAvailability) return false

        if (available != other.available) return false
        if (reason != other.reason) return false

        return true
    }

    override fun hashCode(): Int {
        var result = available.hashCode()
        result = 31 * result + (reason?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BeldeLixAvailability(available=$available, reason=$reason)"
    }
}

/**
 * A null reason stays null; otherwise the title becomes the first element and the message the
 * second.
 */
fun NewUserOfferBeldeLixInfoResponse.mapTo() = BeldeLixAvailability(
    data.isAvailable,
    data.reason?.let { Pair(it.title, it.message) }
)

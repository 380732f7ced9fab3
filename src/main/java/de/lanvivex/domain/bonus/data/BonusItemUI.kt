/*
 * Holds one bonus history entry for display: its type, an optional status text, a raw price, an
 * optional creation text and a formatted price. Equality and hashing both cover all five values,
 * so two items are equal only when every field matches.
 */
package de.lanvivex.domain.bonus.data

import de.lanvivex.domain.system.data.AnnotatedStringUI

class BonusItemUI(
    private val type: BonusTypeUI,
    val status: AnnotatedStringUI?,
    private val price: String,
    createdAt: String?,
    val priceString: AnnotatedStringUI
) {
    /**
     * Outside code can read this but not reassign it; because equals and hashCode include it, any
     * reassignment would change the hash of an instance already held in a hash-based collection.
     */
    var createdAt: String? = createdAt
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is BonusItemUI) {
            return false
        }

        val that = other
        if (type != that.type) {
            return false
        }

        if (status != that.status) {
            return false
        }

        if (price != that.price) {
            return false
        }

        if (createdAt != that.createdAt) {
            return false
        }
        return priceString == that.priceString
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // Null nullable fields add 0 before the next multiply by 31, so null and an empty string
        // hash differently.
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + price.hashCode()
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + priceString.hashCode()
        return result
    }

    override fun toString(): String {
        return "BonusItemUI(type=$type, status=$status, price=$price, createdAt=$createdAt, priceString=$priceString)"
    }
}

/*
 * Holds one delivery-date event keyed by article id, order id and a possibly null expected date.
 * Two items are equal only when all three match, and hashCode mixes the same three fields.
 */
package checkout.edd.events

import java.util.Date

class EddEventItem(
    val articleId: String,
    val orderId: String,
    val expectedData: Date?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EddEventItem) return false

        if (articleId != other.articleId) return false
        if (orderId != other.orderId) return false
        if (expectedData != other.expectedData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = articleId.hashCode()
        result = 31 * result + orderId.hashCode()
        // A null date adds 0, so two items with null dates still hash the same.
        result = 31 * result + (expectedData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EddEventItem(articleId=$articleId, orderId=$orderId, expectedData=$expectedData)"
    }
}

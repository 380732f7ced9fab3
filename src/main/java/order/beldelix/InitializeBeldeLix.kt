/*
 * Holds an order id, its BeldeLixType and whether every product is first-party.
 */
package order.beldelix

import de.lanvivex.domain.summary.data.BeldeLixType

data class InitializeBeldeLix(
    val orderId: String,
    val beldeLixType: BeldeLixType,
    val areAllProductsFirstParty: Boolean
)

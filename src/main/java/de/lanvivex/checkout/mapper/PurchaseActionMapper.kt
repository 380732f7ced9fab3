/*
 * Builds a purchase action from a cart summary; subclasses do the mapping and can read the total's
 * currency code through the helper.
 */
package de.lanvivex.checkout.mapper

import de.lanvivex.checkout.analytics.event.purchase.PurchaseAction
import de.lanvivex.domain.summary.data.SummaryCartModel
import app.data.mapping.Mapper
import app.purchase2.PurchaseActionParams

abstract class PurchaseActionMapper : Mapper {
    abstract fun toPurchaseAction(data: SummaryCartModel, params: PurchaseActionParams): PurchaseAction
    /**
     * Returns an empty string, not null, when the total has no currency.
     */
    fun getCurrencyCode(data: SummaryCartModel): String = data.total.current.currency ?: ""
}

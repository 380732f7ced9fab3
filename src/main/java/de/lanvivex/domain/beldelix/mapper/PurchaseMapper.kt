/*
 * Declares a mapper that builds a SuccessBeldeLixUI from a SummaryCartModel and an order id.
 */
package de.lanvivex.domain.beldelix.mapper

import de.lanvivex.domain.beldelix.data.SuccessBeldeLixUI
import de.lanvivex.domain.summary.data.SummaryCartModel
import app.data.mapping.Mapper

interface PurchaseMapper : Mapper {

    fun toSuccessBeldeLix(model: SummaryCartModel, orderId: String): SuccessBeldeLixUI
}

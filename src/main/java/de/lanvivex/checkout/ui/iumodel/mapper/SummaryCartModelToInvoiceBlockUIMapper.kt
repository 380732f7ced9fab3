/*
 * Contract for building a non-null InvoiceBlockUI from an optional SummaryCartModel. It also takes
 * a handler that receives a Link.
 */
package de.lanvivex.checkout.ui.iumodel.mapper

import de.lanvivex.checkout.ui.view.invoiceblock.model.InvoiceBlockUI
import de.lanvivex.domain.summary.data.SummaryCartModel
import de.lanvivex.shared.data.Link
import kotlin.jvm.functions.Function1
import app.data.mapping.Mapper

interface SummaryCartModelToInvoiceBlockUIMapper : Mapper {
    fun mapInvoiceBlock(item: SummaryCartModel?, handle: Function1<Link, Unit>): InvoiceBlockUI
}

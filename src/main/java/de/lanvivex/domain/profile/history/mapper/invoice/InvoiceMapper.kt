/*
 * Defines how one invoice, given its position in a list, becomes a payment invoice UI item built
 * with resource texts.
 */
package de.lanvivex.domain.profile.history.mapper.invoice

import de.lanvivex.core.models.api.response.orderhistory.invoice.Invoice
import de.lanvivex.domain.profile.history.data.marketplace.payment.OrderPaymentInvoiceUI
import app.data.mapping.Mapper
import resources.ResourcesProvider

interface InvoiceMapper : Mapper {
    fun mapInvoice(invoice: Invoice, index: Int, resourcesProvider: ResourcesProvider): OrderPaymentInvoiceUI
}

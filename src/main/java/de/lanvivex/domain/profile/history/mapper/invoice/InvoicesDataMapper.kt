/*
 * Maps invoice lists to UI items by handing each invoice to the located InvoiceMapper. Subclasses
 * build the full payment details from a response.
 */
package de.lanvivex.domain.profile.history.mapper.invoice

import de.lanvivex.core.models.api.response.orderhistory.invoice.Invoice
import de.lanvivex.core.models.api.response.orderhistory.invoice.InvoiceResponse
import de.lanvivex.domain.profile.history.data.marketplace.payment.OrderPaymentDetailsUI
import de.lanvivex.domain.profile.history.data.marketplace.payment.OrderPaymentInvoiceUI
import locator.ServiceLocator
import app.data.mapping.Mapper
import resources.ResourcesProvider

abstract class InvoicesDataMapper : Mapper {
    /**
     * Looked up once at construction and shared by every mapInvoices call.
     */
    private val invoiceMapper = ServiceLocator.getService(InvoiceMapper::class.java)

    fun mapInvoices(invoices: List<Invoice>, resourcesProvider: ResourcesProvider) :
            List<OrderPaymentInvoiceUI> {
        // Indices are zero-based list positions, so the first invoice gets 0. An empty list maps
        // to an empty list.
        return invoices.mapIndexed { index, invoice ->
            invoiceMapper.mapInvoice(invoice, index, resourcesProvider)
        }
    }

    abstract fun mapInvoiceResponse(data: InvoiceResponse.Data, resourcesProvider: ResourcesProvider): OrderPaymentDetailsUI
}

package de.lanvivex.domain.profile.history.mapper.invoice;

import de.lanvivex.core.models.api.response.orderhistory.invoice.Invoice;
import de.lanvivex.domain.profile.history.data.marketplace.payment.OrderPaymentInvoiceUI;

import text.StringFallbacks;

import resources.ResourcesProvider;

public class InvoiceMapperImpl
implements InvoiceMapper {

    /**
     * A null invoice maps to null. The fallback title ("Invoice index" with the invoice's position)
     * is made before fallbackIfEmpty runs, even when the invoice has its own title.
     */
    @Override
    public OrderPaymentInvoiceUI mapInvoice(Invoice invoice, int index, ResourcesProvider resourcesProvider) {
        if (invoice == null) {
            return null;
        }
        String text = invoice.getText();
        String url = invoice.getUrl();
        // Falls back to the resource string when the invoice title is not usable
        String title = StringFallbacks.fallbackIfEmpty(invoice.getTitle(), resourcesProvider.invoiceIndex(index));
        return new OrderPaymentInvoiceUI(title, text, url);
    }
}

package de.lanvivex.domain.profile.history.mapper.invoice;

import de.lanvivex.core.models.api.response.orderhistory.invoice.Invoice;
import de.lanvivex.domain.profile.history.data.marketplace.payment.OrderPaymentInvoiceUI;

import text.StringFallbacks;

import resources.ResourcesProvider;

public class InvoiceMapperImpl
implements InvoiceMapper {

    /**
     * A null invoice maps to null. The fallback title is looked up before fallbackIfEmpty runs, so
     * titleResId must resolve even when the invoice has its own title.
     */
    @Override
    public OrderPaymentInvoiceUI mapInvoice(Invoice invoice, int titleResId, ResourcesProvider resourcesProvider) {
        if (invoice == null) {
            return null;
        }
        String text = invoice.getText();
        String url = invoice.getUrl();
        // Falls back to the resource string when the invoice title is not usable
        String title = StringFallbacks.fallbackIfEmpty(invoice.getTitle(), resourcesProvider.getString(titleResId));
        return new OrderPaymentInvoiceUI(title, text, url);
    }
}

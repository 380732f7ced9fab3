/*
 * Turns invoice response data into the payment-details UI model. The payment title is copied as
 * is, the summary list goes through the summary-item mapper, the total annotation through the
 * annotated-string mapper, the invoice list through mapInvoices (inherited, since this class does
 * not declare it), and the total through the price formatter. Both mappers are looked up from the
 * service locator once per instance.
 */
package de.lanvivex.domain.profile.history.mapper.invoice;

import de.lanvivex.core.models.api.response.orderhistory.invoice.InvoiceResponse;
import de.lanvivex.core.models.api.response.orderhistory.invoice.SummaryItem;
import de.lanvivex.domain.profile.history.data.marketplace.payment.OrderPaymentDetailsUI;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.domain.system.mapper.AnnotatedStringMapper;

import app.mappers.PriceModelMapper2;

import locator.ServiceLocator;

import resources.ResourcesProvider;

import java.util.ArrayList;
import java.util.List;

public class InvoicesDataMapperImpl
extends InvoicesDataMapper {
    public final PriceModelMapper2 amountFormatter = new PriceModelMapper2();
    /**
     * Looked up when the instance is constructed, not on each call, so every mapping through this
     * instance uses the same summary-item mapper.
     */
    public final InvoiceSummaryItemMapper summaryItemMapper = ServiceLocator.get(InvoiceSummaryItemMapper.class);
    public final AnnotatedStringMapper annotatedStringMapper = ServiceLocator.get(AnnotatedStringMapper.class);

    @Override
    public OrderPaymentDetailsUI mapInvoiceResponse(InvoiceResponse.Data data, ResourcesProvider resourcesProvider) {
        // Null data yields null rather than a details model with empty parts.
        if (data == null) {
            return null;
        }
        String paymentTitle = data.getPaymentTitle();
        List summaryItems = this.mapSummaryItems(data.getSummary(), resourcesProvider);
        AnnotatedStringUI totalAnnotation = this.annotatedStringMapper.mapItem(data.getTotalAnnotation());
        List invoices = this.mapInvoices(data.getInvoices(), resourcesProvider);
        String total = this.amountFormatter.formattedPrice(data.getTotal());
        return new OrderPaymentDetailsUI(invoices, paymentTitle, summaryItems, total, totalAnnotation);
    }

    /**
     * A null list yields null, not an empty list. Order is kept; null elements are skipped.
     */
    public List mapSummaryItems(List list, ResourcesProvider resourcesProvider) {
        if (list == null) {
            return null;
        }
        // Sized to the input list, but null entries are dropped, so the result can be shorter:
        // three items with one null give two mapped entries.
        List arrayList = new ArrayList<>(list.size());
        for (SummaryItem item : (List<SummaryItem>) list) {
            if (item != null) {
                arrayList.add(this.summaryItemMapper.mapSummaryItem(item, resourcesProvider));
            }
        }
        return arrayList;
    }
}

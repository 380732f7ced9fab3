/*
 * Builds the invoice block of the checkout summary from a SummaryCartModel. Each summary line
 * becomes an InvoiceUI with alias, title, current value and old value, and the total is passed
 * through. The total annotation is made clickable by ClickableAnnotatedStringMapper with the
 * onLinkClick callback, and oneyPaymentPlaceholder is carried over as it is.
 */
package de.lanvivex.checkout.ui.iumodel.mapper;

import de.lanvivex.checkout.data.models.ClickableAnnotatedStringModel;
import de.lanvivex.checkout.ui.view.invoiceblock.model.InvoiceBlockUI;
import de.lanvivex.checkout.ui.view.invoiceblock.model.InvoiceUI;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.summary.data.SummaryCartModel;
import de.lanvivex.domain.summary.data.SummaryItemModel;
import de.lanvivex.domain.system.data.AnnotatedStringUI;

import org.mapstruct.factory.Mappers;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class SummaryCartModelToInvoiceBlockUIMapperImpl implements SummaryCartModelToInvoiceBlockUIMapper {

    public final ClickableAnnotatedStringMapper clickableMapper = Mappers.getMapper(ClickableAnnotatedStringMapper.class);

    @Override
    public InvoiceBlockUI mapInvoiceBlock(SummaryCartModel item, Function1 onLinkClick) {
        if (item == null) {
            return null;
        }

        String oneyPaymentPlaceholder = item.getOneyPaymentPlaceholder();
        List<InvoiceUI> toInvoiceUIList_summary = toInvoiceUIList(item.getSummary(), onLinkClick);
        PriceUI total = item.getTotal();
        ClickableAnnotatedStringModel map_totalAnnotation = clickableMapper.map(item.getTotalAnnotation(), onLinkClick);
        InvoiceBlockUI invoiceBlockUI = new InvoiceBlockUI(toInvoiceUIList_summary,
                total,
                map_totalAnnotation,
                oneyPaymentPlaceholder,
                0L
        );
        return invoiceBlockUI;
    }

    public InvoiceUI toInvoiceUI(SummaryItemModel summaryItemModel) {
        // Null entries in the summary list stay null in the result, so positions stay aligned.
        if (summaryItemModel == null) {
            return null;
        }

        String alias = summaryItemModel.getAlias();
        AnnotatedStringUI title = summaryItemModel.getTitle();
        PriceUI value = summaryItemModel.getValue();
        PriceUI oldValue = summaryItemModel.getOldValue();
        InvoiceUI invoiceUI = new InvoiceUI(alias,
                title,
                value,
                oldValue
        );
        return invoiceUI;
    }

    public List<InvoiceUI> toInvoiceUIList(List list, Function1 onLinkClick) {
        // A null list yields null instead of an empty list, so InvoiceBlockUI can receive a null
        // summary.
        if (list == null) {
            return null;
        }

        List<InvoiceUI> list_ = new ArrayList<InvoiceUI>(list.size());
        // Elements are cast to SummaryItemModel while iterating. Each one is mapped on its own, so
        // the output keeps the input's order and size.
        for (SummaryItemModel summaryItemModel : (List<SummaryItemModel>) list) {
            list_.add(toInvoiceUI(summaryItemModel));
        }

        return list_;
    }
}

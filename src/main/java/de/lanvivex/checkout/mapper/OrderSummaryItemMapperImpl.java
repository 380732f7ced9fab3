/*
 * Turns finished order items into summary rows that pair the item's image URL with an
 * expected-date text. OrderFinishFormatter builds that text from the item and an Android Context,
 * so both mapping methods need a context and pass it down unchanged.
 */
package de.lanvivex.checkout.mapper;

import android.content.Context;

import de.lanvivex.checkout.adapter.model.ExpectedDateOrderSummaryItemUI;
import de.lanvivex.domain.order.data.OrderFinishItem;

import java.util.ArrayList;
import java.util.List;

import app.address.format2.OrderFinishFormatter;

public class OrderSummaryItemMapperImpl implements OrderSummaryItemMapper {
    /**
     * One formatter instance is reused for every item in every list.
     */
    public final OrderFinishFormatter dateTextFormatter = new OrderFinishFormatter();

    public ExpectedDateOrderSummaryItemUI toSummaryItem(OrderFinishItem uiModel,
                                                        Context context) {
        if ( uiModel == null ) {
            return null;
        }

        ExpectedDateOrderSummaryItemUI expectedDateOrderSummaryItemUI;
        String imageUrl = null;
        CharSequence deliveryDate = null;

        imageUrl = uiModel.getUrl();
        // The CharSequence is stored exactly as returned, so any spans it carries reach the UI
        // model.
        deliveryDate = dateTextFormatter.buildExpectedDateText(uiModel, context);

        expectedDateOrderSummaryItemUI = new ExpectedDateOrderSummaryItemUI( imageUrl, deliveryDate );

        return expectedDateOrderSummaryItemUI;
    }

    @Override
    public List<ExpectedDateOrderSummaryItemUI> mapSummaryItems(List<OrderFinishItem> items, Context context) {
        // A null list gives null and an empty list gives an empty one; null items become null
        // entries.
        if ( items == null ) {
            return null;
        }

        // The list is sized to the input up front, since exactly one entry is added per item.
        List<ExpectedDateOrderSummaryItemUI> list = new ArrayList<ExpectedDateOrderSummaryItemUI>( items.size() );
        for ( OrderFinishItem orderFinishItem : items ) {
            list.add( toSummaryItem( orderFinishItem, context ) );
        }

        return list;
    }
}

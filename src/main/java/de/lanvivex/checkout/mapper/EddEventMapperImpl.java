/*
 * Creates EddEventItem records tied to an order number, one variant for finished order items and
 * one for feedback products. The order variant also turns the item's expected data into a Date
 * through the inherited parseDate.
 */
package de.lanvivex.checkout.mapper;

import de.lanvivex.domain.order.data.OrderFinishItem;
import de.lanvivex.domain.product.data.model.FeedbackProductUI;

import checkout.edd.events.EddEventItem;

import java.util.Date;

public class EddEventMapperImpl extends EddEventMapper {

    @Override
    public EddEventItem toOrderEvent(OrderFinishItem orderItem, String orderNumber) {
        // Null comes back only when both inputs are null; a null item with an order number still
        // yields an event whose article id and date are null.
        if ( orderItem == null && orderNumber == null ) {
            return null;
        }

        Date date = null;
        String articleId = null;

        if ( orderItem != null ) {
            // The date is parsed only when an item is present, so parseDate is never called for a
            // missing item.
            date = parseDate( orderItem.getExpectedData() );
            articleId = orderItem.getArticleId();
        }

        EddEventItem eddEventItem = new EddEventItem( articleId, orderNumber, date );

        return eddEventItem;
    }

    @Override
    public EddEventItem toFeedbackEvent(FeedbackProductUI productItem, String orderNumber) {
        if ( productItem == null && orderNumber == null ) {
            return null;
        }

        String articleId = null;

        // The numeric article id is turned into text; a feedback event never carries a date.
        articleId = productItem != null ? String.valueOf( productItem.getArticleId() ) : null;

        EddEventItem eddEventItem = new EddEventItem( articleId, orderNumber, null );

        return eddEventItem;
    }
}

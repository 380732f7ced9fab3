/*
 * Converts the data section of an order-create response into an OrderCreatePlusResponseUI.
 * Messages and payment URLs are delegated to mappers from the ServiceLocator, and the order id
 * string is parsed into a long.
 */
package de.lanvivex.domain.plus.mapper;

import de.lanvivex.core.models.api.response.OrderCreateResponse;
import de.lanvivex.domain.plus.data.MessagesUI;
import de.lanvivex.domain.plus.data.OrderCreatePlusResponseUI;
import de.lanvivex.domain.plus.data.PaymentUrlUI;

import locator.ServiceLocator;

public class OrderCreatePlusResponseUIMapperImpl implements OrderCreatePlusResponseUIMapper {

    public final MessagesMapper messagesMapper = ServiceLocator.get( MessagesMapper.class );
    public final PaymentUrlMapper paymentUrlMapper = ServiceLocator.get( PaymentUrlMapper.class );

    @Override
    public OrderCreatePlusResponseUI mapOrderCreatePlusUi(OrderCreateResponse.Data data) {
        if ( data == null ) {
            return null;
        }

        MessagesUI message = null;
        long orderId = 0L;
        String renderableUrl = null;
        PaymentUrlUI urls = null;

        message = messagesMapper.mapMessages( data.getMessage() );
        // A null order id leaves orderId at 0, and "42" becomes 42L. A non-numeric value such as
        // "12a" makes Long.parseLong throw NumberFormatException out of this method.
        if ( data.getOrderId() != null ) {
            orderId = Long.parseLong( data.getOrderId() );
        }
        renderableUrl = data.getRenderableUrl();
        urls = paymentUrlMapper.mapPaymentUrl( data.getUrls() );

        OrderCreatePlusResponseUI orderCreatePlusResponseUI = new OrderCreatePlusResponseUI( message, orderId, renderableUrl, urls );

        return orderCreatePlusResponseUI;
    }
}

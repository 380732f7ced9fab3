/*
 * Builds a PaylinkInfoUI from paylink order-response data. It combines plain fields, values from
 * the nested order-creation response, and the results of three mappers, which handle the paylink
 * entity, the payment and the full nested response. The extract helpers return null when the
 * nested response is absent. In that case the order id, payment alias, URLs and renderable URL
 * stay null while the other fields are still mapped. Null data returns null.
 */
package de.lanvivex.domain.paylink.mapper;

import de.lanvivex.core.models.api.response.OrderCreateResponse;
import de.lanvivex.core.models.api.response.history.Address;
import de.lanvivex.core.models.api.response.paylink.OrderPaylinkResponse;
import de.lanvivex.domain.checkout.data.PaymentUI;
import de.lanvivex.domain.checkout.mapper.CheckoutDataMapper;
import de.lanvivex.domain.order.data.OrderCreateUI;
import de.lanvivex.domain.order.mapper.OrderCreateResponseDataMapper;
import de.lanvivex.domain.paylink.data.PaylinkInfoUI;
import de.lanvivex.domain.paylink.data.PaylinkUi;

import locator.ServiceLocator;

public class OrderPaylinkResponseDataMapperImpl implements OrderPaylinkResponseDataMapper {

    /**
     * The delegated mappers are looked up once per instance from the ServiceLocator.
     */
    public final OrderCreateResponseDataMapper orderCreateResponseDataMapper
            = ServiceLocator.get(OrderCreateResponseDataMapper.class);

    public final CheckoutDataMapper checkoutDataMapper
            = ServiceLocator.get(CheckoutDataMapper.class);

    public final PaylinkEntityMapper paylinkEntityMapper
            = ServiceLocator.get(PaylinkEntityMapper.class);

    @Override
    public PaylinkInfoUI mapToUi(
            OrderPaylinkResponse.Data _paylinkInfo) {
        if (_paylinkInfo == null) return null;

        boolean isSubscription = _paylinkInfo.isSubscription();
        // Name formatting is done by a static helper on the OrderPaylinkResponseDataMapper
        // interface, which receives the whole data object.
        String name = OrderPaylinkResponseDataMapper.formatName(_paylinkInfo);
        String earlierOrderId = extractOrderId(_paylinkInfo);
        // The id arrives as a string and is parsed into a Long, so "1042" becomes 1042L. A
        // non-numeric id throws NumberFormatException, and an absent id stays null.
        Long orderId = earlierOrderId != null ? Long.valueOf(Long.parseLong(earlierOrderId)) : null;
        String paymentAlias = extractPaymentAlias(_paylinkInfo);
        String earlierUrl = extractUrl(_paylinkInfo);
        OrderCreateResponse.Data.PaymentUrl urls = extractUrls(_paylinkInfo);
        String renderableUrl = extractRenderableUrl(_paylinkInfo);
        Address address = _paylinkInfo.getAddress();
        PaylinkUi paylinkUi = paylinkEntityMapper.mapEntityToUi(_paylinkInfo.getPaylink());
        PaymentUI payment = checkoutDataMapper.toPaymentUI(_paylinkInfo.getPayment());
        OrderCreateUI orderCreateUI = orderCreateResponseDataMapper.toOrderCreateUI(_paylinkInfo.getResponse());
        // Unlike the reads above, order and paylink are dereferenced without null checks. Data
        // that lacks an order, grand total, paylink or amount throws NullPointerException. Both
        // values are kept as their toString text.
        String earlierOrder = _paylinkInfo.getOrder().getGrandTotal().toString();
        String earlierPrice = _paylinkInfo.getPaylink().getAmount().toString();

        // earlierPrice is passed before earlierOrder, which is the reverse of the order in which
        // they are computed.
        return new PaylinkInfoUI(
                address,
                paylinkUi,
                payment,
                orderCreateUI,
                orderId,
                paymentAlias,
                renderableUrl,
                earlierUrl,
                urls,
                isSubscription,
                name,
                earlierPrice,
                earlierOrder
        );
    }

    /**
     * Each helper reads getResponse again and checks only for a null response, not for a null
     * argument.
     */
    public final String extractOrderId(OrderPaylinkResponse.Data _paylinkInfo) {
        OrderCreateResponse.Data data = _paylinkInfo.getResponse();
        return data == null ? null : data.getOrderId();
    }

    public final String extractPaymentAlias(OrderPaylinkResponse.Data _paylinkInfo) {
        OrderCreateResponse.Data data = _paylinkInfo.getResponse();
        return data == null ? null : data.getPaymentAlias();
    }

    public final String extractRenderableUrl(OrderPaylinkResponse.Data _paylinkInfo) {
        OrderCreateResponse.Data data = _paylinkInfo.getResponse();
        return data == null ? null : data.getRenderableUrl();
    }

    public final String extractUrl(OrderPaylinkResponse.Data _paylinkInfo) {
        OrderCreateResponse.Data data = _paylinkInfo.getResponse();
        return data == null ? null : data.getUrl();
    }

    public final OrderCreateResponse.Data.PaymentUrl extractUrls(OrderPaylinkResponse.Data _paylinkInfo) {
        OrderCreateResponse.Data data = _paylinkInfo.getResponse();
        return data == null ? null : data.getUrls();
    }
}

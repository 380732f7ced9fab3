/*
 * Assembles an OrderCreateUI from order-creation response data. toOrderCreateUI reads the success
 * flag, the order identifiers and the renderable URL directly. It hands the credentials, the
 * credentials PDF and the payment URLs to three mappers fetched from the ServiceLocator, and
 * converts the nested messages itself through mapMessages. The payment action JSON object is
 * passed through as the same reference. Null data returns null.
 */
package de.lanvivex.domain.order.mapper;

import de.lanvivex.core.models.api.response.OrderCreateResponse;
import de.lanvivex.domain.checkout.bankdetails.data.BankDetailsFooterUI;
import de.lanvivex.domain.checkout.mapper.CredentialMapper;
import de.lanvivex.domain.checkout.mapper.CredentialsPdfMapper;
import de.lanvivex.domain.order.data.MessagesUI;
import de.lanvivex.domain.order.data.OrderCreateUI;
import de.lanvivex.domain.order.data.PaymentUrlUI;

import locator.ServiceLocator;

import java.util.List;

import org.json.JSONObject;

public class OrderCreateResponseDataMapperImpl implements OrderCreateResponseDataMapper {
    /**
     * All three collaborators are resolved when the instance is built and are shared by every
     * call.
     */
    public final CredentialMapper credentialMapper = ServiceLocator.get(CredentialMapper.class);
    public final CredentialsPdfMapper credentialsPdfMapper = ServiceLocator.get(CredentialsPdfMapper.class);
    public final PaymentUrlMapper paymentUrlMapper = ServiceLocator.get(PaymentUrlMapper.class);

    /**
     * Copies the cancel, error and success texts; when a response has no messages, messagesUI is
     * null in the result.
     */
    public MessagesUI mapMessages(OrderCreateResponse.Data.Messages _message) {
        if (_message == null) return null;

        String cancel = _message.getCancel();
        String error = _message.getError();
        String success = _message.getSuccess();

        return new MessagesUI(cancel, error, success);
    }

    @Override
    public OrderCreateUI toOrderCreateUI(OrderCreateResponse.Data _data) {
        if (_data == null) return null;

        boolean success = _data.isSuccess();
        List credentials = credentialMapper.mapList(_data.getCredentials());
        BankDetailsFooterUI footer = credentialsPdfMapper.toBankDetailsFooter(_data.getCredentialsPdf());
        MessagesUI messagesUI = mapMessages(_data.getMessage());
        String orderId = _data.getOrderId();
        String commercialOrderId = _data.getCommercialOrderId();
        String orderNumber = _data.getOrderNumber();
        String renderableUrl = _data.getRenderableUrl();
        PaymentUrlUI paymentUrlUI = paymentUrlMapper.toPaymentUrlUI(_data.getUrls());
        JSONObject paymentAction = _data.getPaymentAction();

        // The arguments are passed in a different order from the reads above: credentials and
        // footer come before success, and this order has to match the OrderCreateUI constructor.
        return new OrderCreateUI(
                credentials,
                footer,
                success,
                messagesUI,
                orderId,
                commercialOrderId,
                orderNumber,
                renderableUrl,
                paymentUrlUI,
                paymentAction
        );
    }
}

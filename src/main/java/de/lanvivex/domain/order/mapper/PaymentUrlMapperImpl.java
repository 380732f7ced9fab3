/*
 * Builds a PaymentUrlUI from the success, error and cancel URLs of an order-creation response, and
 * returns null only when the whole PaymentUrl is null.
 */
package de.lanvivex.domain.order.mapper;

import de.lanvivex.core.models.api.response.OrderCreateResponse;
import de.lanvivex.domain.order.data.PaymentUrlUI;

public class PaymentUrlMapperImpl implements PaymentUrlMapper {

    @Override
    public PaymentUrlUI toPaymentUrlUI(OrderCreateResponse.Data.PaymentUrl _paymentUrl) {
        if (_paymentUrl == null) return null;

        // Each missing URL becomes an empty string, so null URLs are never passed to PaymentUrlUI.
        String success = _paymentUrl.getSuccess() != null ? _paymentUrl.getSuccess() : "";
        String error = _paymentUrl.getError() != null ? _paymentUrl.getError() : "";
        String cancel = _paymentUrl.getCancel() != null ? _paymentUrl.getCancel() : "";
        return new PaymentUrlUI(success, error, cancel);
    }
}

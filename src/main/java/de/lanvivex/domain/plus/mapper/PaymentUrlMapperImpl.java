/*
 * Copies the success, error and cancel URLs into a PaymentUrlUI, replacing any null URL with an
 * empty string.
 */
package de.lanvivex.domain.plus.mapper;

import de.lanvivex.core.models.api.response.OrderCreateResponse;
import de.lanvivex.domain.plus.data.PaymentUrlUI;

public class PaymentUrlMapperImpl implements PaymentUrlMapper {

    @Override
    public PaymentUrlUI mapPaymentUrl(OrderCreateResponse.Data.PaymentUrl paymentUrl) {
        if ( paymentUrl == null ) {
            return null;
        }

        String success = null;
        String error = null;
        String cancel = null;

        success = paymentUrl.getSuccess() != null ? paymentUrl.getSuccess() : "";
        error = paymentUrl.getError() != null ? paymentUrl.getError() : "";
        cancel = paymentUrl.getCancel() != null ? paymentUrl.getCancel() : "";

        // Constructor order is cancel, error, success, the reverse of the order in which they are
        // read above.
        PaymentUrlUI paymentUrlUI = new PaymentUrlUI( cancel, error, success );

        return paymentUrlUI;
    }
}

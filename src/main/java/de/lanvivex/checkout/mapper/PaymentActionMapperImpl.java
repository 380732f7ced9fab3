/*
 * Maps a PaymentUI to a PaymentAction holding its id, title and alias; a null payment gives null.
 */
package de.lanvivex.checkout.mapper;

import de.lanvivex.checkout.analytics.action.PaymentAction;
import de.lanvivex.domain.checkout.data.PaymentUI;

public class PaymentActionMapperImpl implements PaymentActionMapper {

    @Override
    public PaymentAction toPaymentAction(PaymentUI payment) {
        if ( payment == null ) {
            return null;
        }

        String id = null;
        String name = null;
        String type = null;

        id = payment.getId();
        // The title becomes the action's name and the alias becomes its type.
        name = payment.getTitle();
        type = payment.getAlias();

        PaymentAction paymentAction = new PaymentAction( id, name, type );

        return paymentAction;
    }
}

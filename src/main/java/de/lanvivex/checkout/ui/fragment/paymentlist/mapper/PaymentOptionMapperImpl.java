/*
 * Builds a text payment option from a PaymentOption's title, description and type, together with
 * the given PaymentUI.
 */
package de.lanvivex.checkout.ui.fragment.paymentlist.mapper;

import de.lanvivex.domain.checkout.data.PaymentOption;
import de.lanvivex.domain.checkout.data.PaymentUI;

import payment.options.PaymentOption2;

public class PaymentOptionMapperImpl implements PaymentOptionMapper {
    @Override
    public PaymentOption2.TextPaymentOption mapOption(PaymentOption paymentOption, PaymentUI paymentUI) {
        // Null comes back only when both inputs are null. For example, (null, ui) yields
        // TextPaymentOption(null, null, null, ui).
        if (paymentOption == null && paymentUI == null) {
            return null;
        }
        String type = null;
        String title = paymentOption != null ? paymentOption.getTitle() : null;
        String description = paymentOption != null ? paymentOption.getDescription() : null;
        if (paymentOption != null) {
            type = paymentOption.getType();
        }
        return new PaymentOption2.TextPaymentOption(title, description, type, paymentUI);
    }
}

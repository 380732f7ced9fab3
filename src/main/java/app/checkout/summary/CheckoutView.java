/*
 * One contract that joins all summary view interfaces with the PayPal address view.
 */
package app.checkout.summary;

import checkout.address.PayPalAddressView;

public interface CheckoutView extends PayPalAddressView, FragmentResultListener2, InvoiceView, CheckoutErrorView, CartWarningView, StatusView, PaymentView, EvneRaView {
}

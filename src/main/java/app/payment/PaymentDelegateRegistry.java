/*
 * A marker subtype of PaymentDelegateHolder that adds no methods of its own.
 */
package app.payment;

public interface PaymentDelegateRegistry extends PaymentDelegateHolder {
}

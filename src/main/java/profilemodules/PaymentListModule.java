/*
 * Declares no fields or methods, so an instance holds no state.
 */
package profilemodules;

public final class PaymentListModule {
}

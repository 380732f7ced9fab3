/*
 * Forwards the bundle to the payment view's savePayment; a null view does nothing.
 */
package app.checkout.summary

import android.os.Bundle

inline fun CheckoutSummaryPresenter.BundleResumeAction(bundle: Bundle) =(view as PaymentView?)?.savePayment(bundle)?:run{}

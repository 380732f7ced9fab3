/*
 * Block-bodied twin of BundleResumeAction: hands the bundle to savePayment, skipping null views.
 */
package app.checkout.summary

import android.os.Bundle

inline fun CheckoutSummaryPresenter.BundleResumeActionAlt(bundle: Bundle) {
    return (view as PaymentView?)?.savePayment(bundle) ?: run {}
}

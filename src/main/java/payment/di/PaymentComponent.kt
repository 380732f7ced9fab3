/*
 * Declares what the payment dependency graph exposes: a dispatcher provider, a key-value store and
 * two auth objects.
 */
package payment.di

import app.auth3.AuthPresenter
import app.prefs2.KeyValueStorage
import app.social.auth.AuthHandler
import dispatchers.DispatcherProvider

interface PaymentComponent {
    val dispatcherProvider: DispatcherProvider
    val paymentTracker: KeyValueStorage
    val feature: AuthHandler
    val transactionFeature: AuthPresenter
}

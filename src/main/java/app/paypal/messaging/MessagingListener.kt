/*
 * Relays PayPal messaging view events to the config's optional payload: loading calls onStart,
 * success passes the view to onViewReady, failure forwards the exception to onError, and a click
 * calls onComplete.
 */
package app.paypal.messaging

import app.messaging.MessagingConfig
import com.braintreepayments.api.paypalmessaging.PayPalMessagingListener
import com.braintreepayments.api.paypalmessaging.PayPalMessagingView

class MessagingListener(
    private val config: MessagingConfig,
    private val view: PayPalMessagingView,
) : PayPalMessagingListener {

  /**
   * Apply keeps the interface's default behaviour and reaches no payload callback.
   */
  override fun onPayPalMessagingApply() {
    super.onPayPalMessagingApply()
  }

  override fun onPayPalMessagingClick() {
    config.payload?.onComplete()
  }

  override fun onPayPalMessagingFailure(error: Exception) {
    config.payload?.onError(error)
  }

  override fun onPayPalMessagingLoading() {
    config.payload?.onStart()
  }

  override fun onPayPalMessagingSuccess() {
    config.payload?.onViewReady(view)
  }
}

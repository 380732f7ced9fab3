/*
 * Builds a PaymentManager for a fragment, passing the fragment both as host and as payment
 * callbacks.
 */
package app.fragment2

import androidx.fragment.app.Fragment
import app.payment.flow.PaymentCallbacks
import app.payment.flow.PaymentManager

class FragmentPresenterFactory {

  fun create(fragment: Fragment): PaymentManager {
    // The fragment must implement PaymentCallbacks, or the cast throws ClassCastException.
    return PaymentManager(fragment, fragment as PaymentCallbacks)
  }
}

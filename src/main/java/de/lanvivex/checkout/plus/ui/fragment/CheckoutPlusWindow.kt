/*
 * Base fragment for the Plus checkout. It gets its router from the host activity and stores the
 * trace object that the New Relic agent hands over through _nr_setTrace. Subclasses inherit a
 * payment-failure dialog check and a shipping-address navigation that they can override.
 */
package de.lanvivex.checkout.plus.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import app.navigation3.AppRouter
import navigation.findNavigator
import app.payments.PaymentAttemptStore

@Instrumented
abstract class CheckoutPlusWindow(layoutId: Int) : Fragment(layoutId), TraceFieldInterface {
    public override fun onStart() {
        super.onStart()
    }

    public override fun onStop() {
        super.onStop()
    }

    fun showPaymentFailureDialog() {
        // The dialog appears only once at least 2 attempts are stored. The count is set back to 0
        // before navigating, so the next failure starts a new count. With 0 or 1 attempts nothing
        // happens.
        if ((PaymentAttemptStore.getPaymentAttempts(requireContext()) >= 2)) {
            PaymentAttemptStore.setPaymentAttempts(requireContext(), 0)
            navigator.navigate("de.lanvivex.checkout.ui.dialog.DialogUnsuccPayment")
        }
    }

    open fun navigateToShippingAddress(args: Bundle) {
        navigator.navigate("de.lanvivex.checkout.ui.fragment.address.ShippingAddressFragment", bundle = args)
    }

    /**
     * Looked up from the activity on every access, so it is valid only while the fragment is
     * attached.
     */
    val navigator: AppRouter
        get() = requireActivity().findNavigator()

    @JvmField
    var `$nr$trace`: Trace? = null

    override fun _nr_setTrace(nrTrace: Trace?) {
        try {
            `$nr$trace` = nrTrace
        } catch (e: Exception) {
        }
    }
}

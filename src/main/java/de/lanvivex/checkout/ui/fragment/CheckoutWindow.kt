/*
 * Base for checkout screens: subclasses supply a layout and get helpers that open the payment
 * list, shipping and shipping-address screens by class name through the activity's router. Other
 * helpers clear the whole stack, strip payment extras from the arguments and show the
 * failed-payment dialog after enough failed attempts. It also holds the trace object that the
 * monitoring agent hands in.
 */
package de.lanvivex.checkout.ui.fragment

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import app.navigation3.AppRouter
import navigation.findNavigator
import app.payments.PaymentAttemptStore
import extras.ExtrasCleaner

@Instrumented
abstract class CheckoutWindow(@LayoutRes layout: Int) : Fragment(layout), TraceFieldInterface {

    var trace: Trace? = null

    /**
     * Looked up from the activity on every access, so it throws if the fragment is not attached.
     */
    private val navigator: AppRouter
        get() = requireActivity().findNavigator()

    open fun navigateBack() =
        navigator.clearAll()

    open fun openPaymentList(bundle: Bundle){
        navigator.navigate("de.lanvivex.checkout.ui.fragment.paymentlist.PaymentListFragment", bundle)
    }

    open fun openShipping(bundle: Bundle){
        navigator.navigate("de.lanvivex.checkout.ui.fragment.checkout.addresses.ShippingFragment", bundle)
    }

    open fun openShippingAddress(bundle: Bundle){
        navigator.navigate("de.lanvivex.checkout.ui.fragment.address.ShippingAddressFragment", bundle)
    }

    /** Drops the payment extras that ExtrasCleaner takes from the activity from this screen's arguments too. */
    fun clearPaymentArguments() {
        ExtrasCleaner.instance.extraKeys().forEach { arguments?.remove(it) }
    }

    // Shows the failed-payment dialog after two failed attempts and resets the counter.
    fun openPaymentFailedIfNeeded() {
        // With a count of 1 nothing happens; at 2 or more the count is zeroed before the dialog
        // opens, so the dialog does not return until two more failures are recorded.
        if (PaymentAttemptStore.getPaymentAttempts(requireContext()) >= 2) {
            PaymentAttemptStore.setPaymentAttempts(requireContext(), 0)
           navigator.navigate("de.lanvivex.checkout.ui.dialog.DialogUnsuccPayment")
        }
    }

    override fun _nr_setTrace(trace: Trace?) {
        try {
            this.trace = trace
        } catch (e: Exception) {
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}

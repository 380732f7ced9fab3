/*
 * Wraps a PaymentCallbacks delegate and forwards each callback to it first, pairing ErrorReporter
 * register and unregister calls around the shown payment. onShow registers, while onRedirected,
 * onResult, onError, onCancel and, for a Fragment delegate, lifecycle onStop each unregister. An
 * unregister happens only when a registration is open, so nothing is unregistered before onShow.
 */
package app.checkout.ui2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.error.ErrorReporter
import app.payment.flow.PaymentCallbacks
import app.payment.flow.PaymentType

internal class LifecycleCallbackGuard(private val delegate: PaymentCallbacks) : PaymentCallbacks,
    DefaultLifecycleObserver {

    /**
     * True from onShow until the first ending callback or onStop, so repeated onShow calls
     * register once and repeated endings unregister once.
     */
    private var registered = false

    init {
        if (delegate is Fragment) {
            delegate.lifecycle.addObserver(this)
        }
    }

    private fun unregisterOnce() {
        if (registered) {
            registered = false
            ErrorReporter().unregister()
        }
    }

    override fun onRedirected(redirectedPayment: PaymentType) {
        delegate.onRedirected(redirectedPayment)
        unregisterOnce()
    }

    override fun onResult(result: Bundle) {
        delegate.onResult(result)
        unregisterOnce()
    }

    override fun onError(error: Throwable) {
        delegate.onError(error)
        unregisterOnce()
    }

    override fun onShow() {
        super.onShow()
        delegate.onShow()
        if (!registered) {
            registered = true
            ErrorReporter().register()
        }
    }

    override fun onCancel() {
        delegate.onCancel()
        unregisterOnce()
    }

    /**
     * Detaches this observer when the Fragment is destroyed; a non-Fragment delegate was never
     * observed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        (delegate as? Fragment)?.lifecycle?.removeObserver(this)
        super.onDestroy(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unregisterOnce()
    }

}

/*
 * Wraps a PaymentCallbacks and passes each payment event on to it, while starting ErrorReporter
 * tracking on processing and stopping it on success, failure, cancel or the host's onStop. When
 * the wrapped callback is a Fragment, the wrapper observes that Fragment's lifecycle from
 * construction until onDestroy. The active flag is shared by every event method and keeps start
 * and stop paired, so tracking starts at most once per flow.
 */
package fragment.callback

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.payment.flow.PaymentCallbacks
import app.payment.flow.PaymentRedirectListener
import app.payment.flow.PaymentType
import reporting.ErrorReporter

internal class LifecycleAwareCallback(
    private val originalCallback: PaymentCallbacks
) : PaymentCallbacks, PaymentRedirectListener, DefaultLifecycleObserver {

    /**
     * True from onProcessing until the next success, failure, cancel or stop. It keeps tracking from
     * starting or stopping twice.
     */
    private var active = false

    /**
     * Only a Fragment callback gets the observer; for any other callback the lifecycle methods
     * never run, and onStop cannot end tracking.
     */
    init {
        val callbackFragment = originalCallback as? Fragment
        callbackFragment?.lifecycle?.addObserver(this)
    }


    // Stops tracking once if a flow was started
    private fun syncTracking() {
        if (active) {
            active = false
            ErrorReporter().stopTracking()
        }
    }

    /**
     * Runs PaymentRedirectListener's own default body, named explicitly; this event is not handed
     * to originalCallback here.
     */
    override fun onRedirectedPayment(redirectedPayment: PaymentType) {
        super<PaymentRedirectListener>.onRedirectedPayment(redirectedPayment)
    }

    override fun onProcessing() {
        super.onProcessing()
        originalCallback.onProcessing()
        // Repeated onProcessing calls start tracking only once.
        if (!active) {
            active = true
            ErrorReporter().startTracking()
        }
    }

    /**
     * The wrapped callback sees the result before tracking stops.
     */
    override fun onSuccess(result: Bundle) {
        originalCallback.onSuccess(result)
        syncTracking()
    }

    override fun onFailure(error: Throwable) {
        originalCallback.onFailure(error)
        syncTracking()
    }


    override fun onCancelled() {
        originalCallback.onCancelled()
        syncTracking()
    }


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    /**
     * Removing the observer here stops the Fragment's lifecycle from holding on to this wrapper
     * after destruction.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        (originalCallback as? Fragment)?.lifecycle?.removeObserver(this)
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    /**
     * Stopping here also ends an unfinished flow, so a later onSuccess finds active false and
     * stops nothing twice.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        syncTracking()
    }
}

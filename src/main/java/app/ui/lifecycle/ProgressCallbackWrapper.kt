/*
 * Wraps PaymentCallbacks so a progress indicator is shown when a flow begins and hidden on its
 * result, error or finish, forwarding each call to the wrapped callback first. The loadingShown
 * flag keeps show and hide paired, and when the wrapped callback is a Fragment its lifecycle also
 * hides progress on stop.
 */
package app.ui.lifecycle

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.error.ErrorReporter
import app.payment.flow.PaymentCallbacks

class ProgressCallbackWrapper(
    private val originalCallback: PaymentCallbacks,
) : PaymentCallbacks, DefaultLifecycleObserver {

    /**
     * True between showing and hiding progress, so repeated onBegin calls show it once and extra
     * hides do nothing.
     */
    private var loadingShown: Boolean = false

    override fun onBegin() {
        super<PaymentCallbacks>.onBegin()
        originalCallback.onBegin()
        if (!loadingShown) {
            loadingShown = true
            ErrorReporter().showProgress()
        }
    }

    override fun onResult(result: Bundle) {
        originalCallback.onResult(result)
        hideProgress()
    }

    override fun onError(error: Throwable) {
        originalCallback.onError(error)
        hideProgress()
    }

    override fun onFinished() {
        originalCallback.onFinished()
        hideProgress()
    }

    fun hideProgress() {
        if (loadingShown) {
            loadingShown = false
            ErrorReporter().hideProgress()
        }
    }

    init {
        if (originalCallback is Fragment) {
            // Only a Fragment callback gets lifecycle hooks; other callbacks rely on the payment
            // callbacks alone to hide progress.
            originalCallback.lifecycle.addObserver(this)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (originalCallback is Fragment) {
            originalCallback.lifecycle.removeObserver(this)
        }
        super.onDestroy(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        hideProgress()
    }
}

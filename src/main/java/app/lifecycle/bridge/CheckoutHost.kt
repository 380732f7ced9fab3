package app.lifecycle.bridge

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.exception.BaseException
import com.adyen.checkout.components.core.action.Action
import uj1.n0_2
import app.flow3.f_2

interface CheckoutHost : ActionHandler {
    fun observe(
        owner: LifecycleOwner,
        scope: n0_2,
        observer: ((Any?) -> Unit)?
    )

    fun getResultFlow(): f_2<*>
    fun launchAction(action: Action, activity: Activity)

    /**
     * By default this does nothing, so an implementer that doesn't override it drops the error.
     */
    fun handleError(e: BaseException) = Unit
}

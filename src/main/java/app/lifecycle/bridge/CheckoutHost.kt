/*
 * Contract for a checkout host that also handles actions: callers observe results bound to a
 * lifecycle owner and scope, read the result flow, and launch an Adyen Action from an Activity.
 */
package app.lifecycle.bridge

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.exception.BaseException
import com.adyen.checkout.components.core.action.Action
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface CheckoutHost : ActionHandler {
    fun observe(
        owner: LifecycleOwner,
        scope: CoroutineScope,
        observer: ((Any?) -> Unit)?
    )

    fun getResultFlow(): Flow<*>
    fun launchAction(action: Action, activity: Activity)

    /**
     * Default does nothing, so implementers opt in to error handling.
     */
    fun handleError(e: BaseException) = Unit
}

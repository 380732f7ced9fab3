/*
 * Chooses which handler receives action callbacks. The payment delegate is active until
 * handleAction launches an action through the generic delegate. From then on, getActiveDelegate
 * returns the generic delegate's own delegate.
 */
package app.payment.action2

import android.app.Activity
import app.lifecycle.bridge.ActionHandler
import app.lifecycle.bridge.LifecycleActionHandler
import com.adyen.checkout.components.core.action.Action
import request.listeners.ChainedRequestListener

internal class ActionDelegateRouter(
    private val genericActionDelegate: ChainedRequestListener,
    private val paymentDelegate: LifecycleActionHandler
) {
    /**
     * Only ever set to true, so the switch to the generic delegate is one-way for this router's
     * lifetime.
     */
    private var actionHandled = false

    fun getActiveDelegate(): ActionHandler {
        return if (actionHandled) genericActionDelegate.delegate else paymentDelegate
    }

    fun handleAction(action: Action, activity: Activity) {
        actionHandled = true
        genericActionDelegate.launchAction(action, activity)
    }
}

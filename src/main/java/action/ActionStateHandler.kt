/*
 * Adds to PaymentActionListener the result, permission and action callbacks also declared in
 * ActionHandler, plus Loadable state change and restore callbacks; state changes are ignored and
 * permissions reported as not handled unless overridden.
 */
package action

import app.payment.PaymentActionListener
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.internal.PermissionHandlerCallback

interface ActionStateHandler : PaymentActionListener {
    
    // Does nothing by default.
    fun onStateChanged(state: Loadable) {
    }
    
    fun onResult(result: ErrorResult)
    
    fun onPermissionRequired(requiredPermission: String, permissionCallback: PermissionHandlerCallback) {
        permissionCallback.onPermissionRequestNotHandled(requiredPermission)
    }
    
    fun handleAction(data: ActionComponentData)
    
    fun onStateRestored(state: Loadable)
}

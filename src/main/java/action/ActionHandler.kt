/*
 * Receives an action's error result and action data; permission requests are reported back as not
 * handled unless an implementation overrides onPermissionRequired.
 */
package action

import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.internal.PermissionHandlerCallback

interface ActionHandler {
    
    fun onResult(result: ErrorResult)
    
    fun onPermissionRequired(requiredPermission: String, permissionCallback: PermissionHandlerCallback) {
        permissionCallback.onPermissionRequestNotHandled(requiredPermission)
    }
    
    fun handleAction(data: ActionComponentData)
}

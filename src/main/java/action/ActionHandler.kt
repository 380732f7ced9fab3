package action

import com.adyen.checkout.components.core.ActionComponentData
import dispatch.PermissionCallback

interface ActionHandler {
    
    fun onResult(result: ErrorResult)
    
    /**
     * By default the permission is requested through the callback at once.
     */
    fun onPermissionRequired(requiredPermission: String, permissionCallback: PermissionCallback) {
        permissionCallback.onRequest(requiredPermission)
    }
    
    fun handleAction(data: ActionComponentData)
}

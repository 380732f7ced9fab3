// Stand-in for Adyen Checkout (not served): the callback an action component hands its host when it needs a
// runtime permission.
package com.adyen.checkout.components.core.internal

interface PermissionHandlerCallback {
    fun onPermissionRequestNotHandled(requiredPermission: String)
}

package permission

import android.content.Context

/** What a runtime-permission request reports back to its caller. */
interface PermissionCallbacks {
    /** Every requested permission is granted. */
    fun onAllowed()

    /** Some permissions were refused; by default nothing more happens. */
    fun showDenied(context: Context, deniedPermissions: ArrayList<String>) {}
}

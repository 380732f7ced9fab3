package permission

import android.content.Context

/** What a runtime-permission request reports back to its caller. */
interface PermissionCallbacks {
    /** Every requested permission is granted. */
    fun onAllowed()

    /** Some permissions were refused; by default nothing more happens. */
    fun showDenied(context: Context, deniedPermissions: ArrayList<String>) {}

    /** Some permissions were refused for good ([blocked]), others just now ([denied]); by default as showDenied. */
    fun onPermissionsDenied(context: Context, blocked: ArrayList<String>, denied: ArrayList<String>) =
        showDenied(context, denied)

    /** Whether the caller itself handles permissions refused for good; by default not. */
    fun isBlockedHandled(context: Context, permissions: ArrayList<String>): Boolean = false
}

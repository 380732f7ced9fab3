/*
 * Asks for the POST_NOTIFICATIONS runtime permission through PermissionManager and turns its
 * callbacks into the shared boolean result, with an optional extra hook for denial.
 */
package permission2

import android.Manifest
import android.content.Context
import androidx.fragment.app.Fragment
import permission.PermissionCallbacks
import de.lanvivex.kit.permission.PermissionManager

internal class PostNotificationPermissionRequester(
    fragment: Fragment,
    permissionGranted: (isGranted: Boolean) -> Unit,
    private val onDenied: (() -> Unit)? = null,
) : PermissionRequester(fragment, permissionGranted) {

    override fun request() {
        PermissionManager.requestPermissions(
            context = context,
            permissions = arrayOf(
                Manifest.permission.POST_NOTIFICATIONS
            ),
            callback = object : PermissionCallbacks {
                // The boolean callback gets false first, and only then does the optional onDenied
                // hook run.
                override fun showDenied(context: Context, deniedPermissions: ArrayList<String>) {
                    notifyDenied()
                    onDenied?.invoke()
                }

                // A grant reports true; onDenied is not called on this path.
                override fun onAllowed() {
                    notifyGranted()
                }
            }
        )
    }
}

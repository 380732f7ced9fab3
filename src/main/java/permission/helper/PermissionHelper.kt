package permission.helper

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Asks for the notification permission through [fragment]'s result launcher and hands the answer
 * to [onResult]. Must be made before the fragment is created (a field initializer).
 */
class PermissionHelper(fragment: Fragment, onResult: (Boolean) -> Unit) {
    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.RequestPermission(), onResult)

    fun request() = launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
}

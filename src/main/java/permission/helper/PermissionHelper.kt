package permission.helper

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import permission.PermissionCallbacks

/**
 * Asks for the notification permission through [fragment]'s result launcher and hands the answer
 * to [onResult]. Must be made before the fragment is created (a field initializer).
 */
class PermissionHelper(fragment: Fragment, onResult: (Boolean) -> Unit) {
    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.RequestPermission(), onResult)

    fun request() = launcher.launch(Manifest.permission.POST_NOTIFICATIONS)

    companion object {
        /**
         * Asks for [permissions] from the activity of [context]: [callbacks] hears onAllowed once all are granted
         * (at once when they already are), else showDenied with the refused ones.
         */
        fun requestPermissions(context: Context, permissions: Array<String>, callbacks: PermissionCallbacks) {
            val missing = permissions.filter {
                ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
            }
            if (missing.isEmpty()) {
                callbacks.onAllowed()
                return
            }
            var base = context
            while (base !is Activity && base is ContextWrapper) base = base.baseContext
            val request = RequestFragment().also {
                it.permissions = missing.toTypedArray()
                it.callbacks = callbacks
            }
            (base as FragmentActivity).supportFragmentManager.beginTransaction().add(request, null).commitNow()
        }
    }

    /** Headless: launches the request when created and removes itself once it has the answer. */
    class RequestFragment : Fragment() {
        var permissions: Array<String>? = null
        var callbacks: PermissionCallbacks? = null

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val refused = ArrayList(result.filterValues { granted -> !granted }.keys)
            if (refused.isEmpty()) callbacks?.onAllowed() else callbacks?.showDenied(requireContext(), refused)
            parentFragmentManager.beginTransaction().remove(this).commit()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A fragment restored without its request has nothing to ask.
            permissions?.let { launcher.launch(it) } ?: parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }
}

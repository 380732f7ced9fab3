/*
 * Base for classes that ask for a permission on behalf of a fragment and report the answer through
 * one boolean callback. Subclasses start the flow in request() and end it with notifyGranted or
 * notifyDenied. registerLauncher ties an activity-result contract to the fragment.
 */
package permission2

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment

abstract class PermissionRequester(
    private val fragment: Fragment,
    private val permissionGranted: (isGranted: Boolean) -> Unit
) {

    /**
     * Both getters throw if the fragment is not attached to a context or activity.
     */
    val context: Context
        get() = fragment.requireContext()

    val activity: Activity
        get() = fragment.requireActivity()

    abstract fun request()

    fun notifyDenied() {
        permissionGranted(false)
    }

    fun notifyGranted() {
        permissionGranted(true)
    }

    /**
     * AndroidX requires registration before the fragment is created, so subclasses call this while
     * they are being constructed.
     */
    fun <I, O>registerLauncher(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>
    ): ActivityResultLauncher<I> {
        return fragment.registerForActivityResult(contract, callback)
    }
}

/*
 * Wraps the fragment result API for a single request key, storing each value in a Bundle under
 * RESULT_KEY and casting it back to T when a listener fires. A sender built with a fragment sends
 * and listens through that fragment, while one built with a FragmentManager sends and listens,
 * scoped to a lifecycle owner, through the manager. Every send and observe call first throws
 * IllegalStateException if the key is empty.
 */
package app.fragment.result

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LifecycleOwner

abstract class FragmentResultSender<T>(
    private val requestKey: String,
    private val fragment: Fragment?,
) {

    private var fragmentManager: FragmentManager? = null

    /**
     * Leaves fragment null so that sending and the owner-scoped observe go through the manager.
     */
    constructor(requestKey: String, fragmentManager: FragmentManager) : this(requestKey, null) {
        this.fragmentManager = fragmentManager
    }

    fun sendResult(result: T) {
        validateRequestKey()
        // bundleOf chooses the Bundle setter from the runtime type of result and throws
        // IllegalArgumentException for unsupported types.
        val bundleResult = bundleOf(RESULT_KEY to result)
        // The manager is used only when fragment is null, and nothing is sent when both are null.
        fragment
            ?.setFragmentResult(requestKey, bundleResult)
            ?: fragmentManager?.setFragmentResult(requestKey, bundleResult)
    }

    /** Listens on the fragment for results sent under the same key. */
    fun observe(listener: (T) -> Unit) {
        validateRequestKey()
        fragment?.setFragmentResultListener(requestKey) { _, bundle -> listener(bundle.read()) }
    }

    /** Listens on the fragment manager, for as long as [owner] lives. */
    fun observe(owner: LifecycleOwner, listener: (T) -> Unit) {
        validateRequestKey()
        fragmentManager?.setFragmentResultListener(requestKey, owner) { _, bundle -> listener(bundle.read()) }
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private fun android.os.Bundle.read(): T = get(RESULT_KEY) as T

    private fun validateRequestKey() {
        if (requestKey.isEmpty()) {
            error("Request key must not be empty!")
        }
    }

    companion object {
        const val RESULT_KEY = "ParcelablesSpaceship.RESULT_KEY"
    }
}

package app.fragment.result

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult

abstract class FragmentResultSender(
    private val requestKey: String,
    private val fragment: Fragment?,
) {

    private var fragmentManager: FragmentManager? = null

    /**
     * An empty key throws IllegalStateException before anything is sent.
     */
    fun sendResult(result: Any) {
        validateRequestKey()
        // Receivers read the value under RESULT_KEY.
        val bundleResult = bundleOf(RESULT_KEY to result)
        // The fragment wins when present.
        fragment
            ?.setFragmentResult(requestKey, bundleResult)
            ?: fragmentManager?.setFragmentResult(requestKey, bundleResult)
    }

    private fun validateRequestKey() {
        if (requestKey.isEmpty()) {
            error("Request key must not be empty!")
        }
    }

    companion object {
        const val RESULT_KEY = "ParcelablesSpaceship.RESULT_KEY"
    }
}

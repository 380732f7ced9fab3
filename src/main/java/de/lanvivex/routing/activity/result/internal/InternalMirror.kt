package de.lanvivex.routing.activity.result.internal

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Headless fragment that starts an intent for a result on behalf of its host and hands the result
 * to ActivityResultHandler, which posts it through ResultScheduler.
 */
internal class InternalMirror : Fragment() {

    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            launcher.launch(requireArguments().getParcelable<Intent>(ARG_INTENT)!!)
        }
    }

    companion object {
        private const val ARG_INTENT = "InternalMirror.intent"
        private const val ARG_REQUEST_CODE = "InternalMirror.requestCode"

        fun newInstance(intent: Intent, requestCode: Int) = InternalMirror().apply {
            arguments = bundleOf(ARG_INTENT to intent, ARG_REQUEST_CODE to requestCode)
        }

        fun requestCodeOf(mirror: InternalMirror) = mirror.requireArguments().getInt(ARG_REQUEST_CODE)
    }
}

package locator

import androidx.fragment.app.Fragment
import dagger.hilt.android.EntryPointAccessors

/** The app component's entry point [type], for a fragment that Hilt does not inject itself. */
fun <T : Any> Fragment.requireComponent(type: Class<T>): T =
    EntryPointAccessors.fromApplication(requireContext(), type)

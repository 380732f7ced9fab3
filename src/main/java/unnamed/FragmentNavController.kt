package unnamed

import androidx.fragment.app.Fragment

/** Shows a fragment (DialogQueue's dialogs) on the screen it navigates. */
interface FragmentNavController {
    fun showFragment(fragment: Fragment)
}

package dialog.dismiss

import app.fragment.result.FragmentResultSender
import androidx.fragment.app.Fragment

/**
 * Fixed key DIALOG_DISMISS, passed with the fragment to FragmentResultSender.
 */
class DismissDialogAction(
    fragment: Fragment,
) : FragmentResultSender<String>("DIALOG_DISMISS", fragment) {
}

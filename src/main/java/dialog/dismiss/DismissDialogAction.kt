package dialog.dismiss

import actions.CarRequest2
import androidx.fragment.app.Fragment

/**
 * Fixed key DIALOG_DISMISS, passed with the fragment to CarRequest2.
 */
class DismissDialogAction(
    fragment: Fragment,
) : CarRequest2("DIALOG_DISMISS", fragment) {
}

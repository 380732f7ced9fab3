package app.dialog2

import androidx.fragment.app.Fragment
import action.CarRequest2

/**
 * Action named "DIALOG_DISMISS", created for the given fragment.
 */
internal class DialogDismissAction(fragment: Fragment) : CarRequest2("DIALOG_DISMISS", fragment)

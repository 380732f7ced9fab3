package app.dialog.events

import androidx.fragment.app.Fragment
import dialog.DialogRequest

/**
 * Requests the code error dialog under the "DIALOG_CODE_ERROR" key for this fragment.
 */
class DialogCodeErrorEvent(fragment: Fragment) : DialogRequest("DIALOG_CODE_ERROR", fragment)

/*
 * Declares a fragment result sender for String values under the key DIALOG_CODE_ERROR.
 */
package app.dialog.events

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

class DialogCodeErrorEvent(fragment: Fragment) : FragmentResultSender<String>("DIALOG_CODE_ERROR", fragment)

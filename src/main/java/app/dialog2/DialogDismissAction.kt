/*
 * Declares the fragment result sender used for dialog dismissal.
 */
package app.dialog2

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

internal class DialogDismissAction(fragment: Fragment) : FragmentResultSender<String>("DIALOG_DISMISS", fragment)

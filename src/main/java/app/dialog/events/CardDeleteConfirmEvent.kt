/*
 * Declares a fragment result sender for Boolean values under the key CARD_DELETE_CONFIRM.
 */
package app.dialog.events

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

class CardDeleteConfirmEvent(fragment: Fragment) : FragmentResultSender<Boolean>("CARD_DELETE_CONFIRM", fragment)

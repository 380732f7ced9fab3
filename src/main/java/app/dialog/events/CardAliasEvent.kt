/*
 * Declares a fragment result sender for String values under the key CARD_ALIAS.
 */
package app.dialog.events

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

class CardAliasEvent(fragment: Fragment) : FragmentResultSender<String>("CARD_ALIAS", fragment)

package app.dialog.events

import androidx.fragment.app.Fragment
import dialog.DialogRequest

/**
 * Requests the card alias dialog under the "CARD_ALIAS" key for this fragment.
 */
class CardAliasEvent(fragment: Fragment) : DialogRequest("CARD_ALIAS", fragment)

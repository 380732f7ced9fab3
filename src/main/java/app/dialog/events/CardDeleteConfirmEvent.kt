package app.dialog.events

import androidx.fragment.app.Fragment
import dialog.DialogRequest

/**
 * Requests the card delete confirmation dialog under "CARD_DELETE_CONFIRM" for this fragment.
 */
class CardDeleteConfirmEvent(fragment: Fragment) : DialogRequest("CARD_DELETE_CONFIRM", fragment)

package app.dialog.events

import androidx.fragment.app.Fragment
import dialog.DialogRequest

/**
 * Passes the dialog key "CREDIT_CARD_PAYED" to DialogRequest exactly as spelled here.
 */
class CreditCardPayedEvent(fragment: Fragment) : DialogRequest("CREDIT_CARD_PAYED", fragment)

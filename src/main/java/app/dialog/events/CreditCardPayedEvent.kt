/*
 * Declares a fragment result sender for Boolean values under the key CREDIT_CARD_PAYED.
 */
package app.dialog.events

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

class CreditCardPayedEvent(fragment: Fragment) : FragmentResultSender<Boolean>("CREDIT_CARD_PAYED", fragment)

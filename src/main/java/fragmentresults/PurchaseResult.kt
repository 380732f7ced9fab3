package fragmentresults

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

/**
 * A payment step that completed the purchase, reported back to the checkout summary: the card entry sends it as
 * CreditCardPayedEvent, under that key.
 */
class PurchaseResult(fragment: Fragment) : FragmentResultSender<Boolean>("CREDIT_CARD_PAYED", fragment)

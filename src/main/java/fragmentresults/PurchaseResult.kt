package fragmentresults

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

/** A payment step that completed the purchase, reported back to the checkout summary. */
class PurchaseResult(fragment: Fragment) : FragmentResultSender<Boolean>("PURCHASE", fragment)

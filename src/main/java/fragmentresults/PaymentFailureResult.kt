package fragmentresults

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

/** A payment step that failed, reported back to the checkout summary. */
class PaymentFailureResult(fragment: Fragment) : FragmentResultSender<Boolean>("PAYMENT_FAILURE", fragment)

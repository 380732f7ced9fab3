/*
 * Waits for the plan id argument and, once it is observed, starts the controller's delayed check
 * for that plan in the fragment's lifecycle scope.
 */
package app.belnebex

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.args.PlusPlanIdArg
import rateus.RateUsController

class PlusProfileRateHandler(private val fragment: Fragment) : EventSink {
    override fun handle(rateAppManager: RateUsController) {
        PlusPlanIdArg(fragment).observe { planId ->
            rateAppManager.startDelayedCheck(planId, fragment.lifecycleScope)
        }
    }
}

/*
 * Fragment that only inflates the rate-us intro layout; its lifecycle overrides just call through
 * to Fragment, and its trace hook does nothing.
 */
package de.lanvivex.rateus.fragment

import androidx.fragment.app.Fragment
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import de.lanvivex.rateus.R

@Instrumented
class RateUsIntroDlg : Fragment(R.layout.dlg_rate_us_intro_dlg), TraceFieldInterface {

    companion object {
        /**
         * Takes no arguments, so the dialog carries no Bundle and needs nothing beyond its layout.
         */
        fun create(): RateUsIntroDlg = RateUsIntroDlg()
    }

    // Required by TraceFieldInterface; tracing is handled by the instrumentation.
    override fun _nr_setTrace(trace: Trace) {
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}

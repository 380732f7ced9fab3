/*
 * Shows the dialog_tyres_info layout as a dialog whose only wired action is the OK button, which
 * dismisses it. The lifecycle and trace overrides add no behaviour of their own.
 */
package de.lanvivex.categories.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import categories.R
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import databinding.DialogTyresInfoBinding
import unnamed.onClick
import extensions.viewBinding

@Instrumented
class DialogTyresInfo : DialogFragment(R.layout.dialog_tyres_info), TraceFieldInterface {
    /**
     * Built by calling bind on the fragment's view, so it is used only once that view exists, as
     * in onViewCreated.
     */
    private val binding by viewBinding(DialogTyresInfoBinding::bind)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnOk.onClick {
            this.dismiss()
        }
    }
    // Required by TraceFieldInterface.
    override fun _nr_setTrace(trace: Trace?) {
    }
    public override fun onStart() {
        super.onStart()
    }
    public override fun onStop() {
        super.onStop()
    }
}

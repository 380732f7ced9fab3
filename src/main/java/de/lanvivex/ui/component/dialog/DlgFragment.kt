/*
 * Abstract dialog fragment built on a layout resource. It first asks a DialogCancelHandler to
 * configure the dialog and falls back to the standard DialogFragment dialog when that returns
 * null. On every resume it applies a tablet width.
 */
package de.lanvivex.ui.component.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import app.ui.dialog.DialogCancelHandler
import app.ui.dialog.TabletDialogWidth

@Instrumented
abstract class DlgFragment(@LayoutRes layoutRes: Int) :
    DialogFragment(layoutRes), TraceFieldInterface {

    private var trace: Trace? = null

    private val dialogProvider =
        DialogCancelHandler()

    /**
     * Open so subclasses can supply their own dialog; returning null selects the fallback in
     * onCreateDialog.
     */
    open fun resolveDialog(dialog: DialogFragment): Dialog? = dialogProvider.configureDialog(dialog)

    private val resumeHandler = TabletDialogWidth()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return resolveDialog(dialog = this)
            ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // Width is reapplied on every resume, after super.onResume.
        resumeHandler.applyTabletWidth(this)
    }

    /**
     * Stores the trace handed in by the New Relic agent; any exception is swallowed.
     */
    override fun _nr_setTrace(trace: Trace?) {
        try {
            this.trace = trace
        } catch (e: Exception) {
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}

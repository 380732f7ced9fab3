/*
 * Abstract alert dialog fragment that builds its dialog from up to four fragment arguments: a
 * literal title and message, plus a title and message resource id. Each argument is read lazily on
 * first access and falls back to an empty string or 0. onCreateDialog copies the four values into
 * an AlertDialogConfig, hands it to the shared AlertDialogProvider, and creates the dialog from
 * that provider's builder.
 */
package de.lanvivex.ui.component.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import app.ui.dialog.AlertDialogProvider
import app.ui.dialog.DialogProvider
import app.ui.dialog.DialogWidthAware
import app.ui.dialog.TabletDialogWidth

@Instrumented
abstract class CommonAlertDialog : DialogFragment(), DialogWidthAware, TraceFieldInterface {

    companion object {}

    private var trace: Trace? = null

    private val lifecycleHelper = TabletDialogWidth()

    val builder: DialogProvider = AlertDialogProvider()

    /**
     * A missing key or a value of the wrong type yields "", so requireNotNull never throws;
     * arguments must be set before the first access, since the result is cached.
     */
    val title: String by lazy {
        val value = arguments?.get("dialog_title")
        requireNotNull(if (value is String) value else "") { "dialog_title" }
    }

    val message: String by lazy {
        val value = arguments?.get("dialog_message")
        requireNotNull(if (value is String) value else "") { "dialog_message" }
    }

    /**
     * A missing or non-Int value yields 0.
     */
    val titleId: Int by lazy {
        val value = arguments?.get("dialog_title_id")
        requireNotNull(if (value is Int) value else 0) { "dialog_title_id" }
    }

    val messageId: Int by lazy {
        val value = arguments?.get("dialog_message_id")
        requireNotNull(if (value is Int) value else 0) { "dialog_message_id" }
    }

    /**
     * Passes the config to the shared provider; onCreateDialog later calls setConfig again with
     * the argument values.
     */
    fun configure(builder: AlertDialogProvider.AlertDialogConfig) {
        this.builder.setConfig(builder)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Built from the four lazy values, so creating the dialog is what first reads them.
        builder.setConfig(AlertDialogProvider.AlertDialogConfig.build {
            val dialog = this@CommonAlertDialog
            titleResId = dialog.titleId
            title = dialog.title
            messageResId = dialog.messageId
            message = dialog.message
        })
        return builder.createBuilder(requireContext()).create()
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

/*
 * Shows a transparent dialog with no dim, which the user cannot cancel. It closes when the view
 * model's enabledState emits. On create, it hands the current notification setting to the view
 * model. Emissions go through the DismissHandler, whose callback stores the value, reports the
 * dismissal and closes the dialog.
 */
package de.lanvivex.profile.dialog.telbenia

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import io.LifecycleEventsObserver
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector
import dagger.hilt.android.AndroidEntryPoint
import dialogs.DismissHandler
import app.callbacks.NotificationChecker
import app.telbenia.PushNotificationSettingsViewModel

@AndroidEntryPoint
public class TelbeNiaDialog : Hilt_TelbeNiaDialog() {

    // Hands the view model to a lifecycle observer and resolves it lazily on first access.
    private val viewModel: PushNotificationSettingsViewModel by run {
        val viewModelLazy = viewModels<PushNotificationSettingsViewModel>()
        lifecycle.addObserver(LifecycleEventsObserver { viewModelLazy.value })
        lazy(LazyThreadSafetyMode.NONE) { viewModelLazy.value }
    }

    private val dismissHandler = DismissHandler(this, ::dismissWithResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.checkNotificationStatus(
            NotificationChecker.areNotificationsEnabled(requireContext())
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext()).apply {
            // A zero dim amount leaves the screen behind undarkened, and the transparent
            // background hides the window frame.
            window?.setDimAmount(0f)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Sets the fragment's flag rather than the Dialog's, so back presses and outside
            // touches cannot close it.
            this@TelbeNiaDialog.isCancelable = false
        }.also {
            // Observes with the fragment as lifecycle owner, so changes are delivered only while
            // the fragment is at least started.
            observeDismissEvent()
        }
    }

    private fun observeDismissEvent() {
        viewModel.enabledState.observe(this) {
            dismissHandler.dismiss()
        }
    }

    private fun dismissWithResult(enabled: Boolean) {
        viewModel.setNotificationEnabled(enabled)
        // When no dialog exists, the enabled value is still stored, but nothing is reported or
        // dismissed.
        dialog?.let {
            AsmCollector.handleDialogDismiss(it, "74549657-cacb-455f-a390-7586a1792733")
            it.dismiss()
        }
    }
}

/*
 * Runs an environment check off the main thread and, when it fails, shows a warning dialog that
 * cannot be cancelled by back press or outside touch. An observer holding the dialog is then
 * registered on the activity's lifecycle.
 */
package app.startup

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.core.AntiHookChecker
import app.core.AppState
import app.core.StringResources
import app.extensions.getLifecycleOf
import app.resources8.StyleIds
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext

/**
 * Shows a non-cancelable expose warning dialog when the environment check fails.
 */
class ExposeDialogHandler(
        private val appState: AppState,
        private val dispatcherProvider: DispatcherProvider,
) : StartupHandler {

    override suspend fun prepare(activity: Activity, intent: Intent): Boolean {
        return withContext(dispatcherProvider.io()) {
            val antiHookChecker = AntiHookChecker(activity.application)
            // The dialog is shown only when the check throws
            try {
                antiHookChecker.isCompromised()
                false
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                true
            }
        }
    }

    override fun open(activity: Activity, intent: Intent) {
        val builder = AlertDialog.Builder(activity, StyleIds.AlertDialogCustom)
            .setTitle(StringResources.pop_expose_title)
            .setMessage(StringResources.pop_expose_text)
            .setCancelable(false)
        // show() builds the dialog, displays it and returns it, so the observer below receives the
        // instance that is actually on screen.
        val dialog = builder.show()

        // Let the dialog follow the activity lifecycle
        val lifecycle = activity.getLifecycleOf()
        // If the activity yields no lifecycle, no observer is added and the dialog is shown
        // without one.
        lifecycle?.addObserver(ExposeDialogObserver(dialog))
    }
}

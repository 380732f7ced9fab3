/*
 * Tracks Android dialogs for the tracking pipeline. Show and dismiss notifications arrive through
 * the public process and handle methods, which sort each dialog into a framework or appcompat
 * alert dialog, a Compose dialog, or a Compose dialog hosting navigation. Alert dialogs and plain
 * Compose dialogs go through formedAlertDialogEvent. On show it registers a screen id, marks the
 * dialog active, wraps its window callback for touches and sends a show event; on hide it undoes
 * that state. Window callbacks are stacked as layers and must be removed in reverse order, because
 * each remover inspects only the outermost callback.
 */
package com.fenroza.trackingSystem.internal.utils.dialogCollector

import android.app.AlertDialog
import android.app.Dialog
import android.os.Message
import android.view.View
import androidx.activity.ComponentDialog
import androidx.core.view.GestureDetectorCompat
import com.fenroza.trackingSystem.internal.collect.event.ActiveScreenStore
import com.fenroza.trackingSystem.internal.collect.event.DialogStore
import com.fenroza.trackingSystem.internal.collect.event.collector.ActionsCollector
import com.fenroza.trackingSystem.internal.collect.event.compose.KmtxComposeGestureListener
import com.fenroza.trackingSystem.internal.collect.event.compose.KmtxWindowCallback
import com.fenroza.trackingSystem.internal.collect.event.lifecycle.ScreenIdManager
import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.model.info.AlertDialogInfo
import com.fenroza.trackingSystem.internal.collect.model.info.ClickInfo
import com.fenroza.trackingSystem.internal.collect.model.info.toUIElement
import com.fenroza.trackingSystem.internal.collect.pipeline.ClickPipeline
import com.fenroza.trackingSystem.internal.collect.pipeline.EventPipeline
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.utils.BaseLastEvent
import com.fenroza.trackingSystem.internal.utils.DuplicationFilter
import com.fenroza.trackingSystem.internal.utils.TSLogger
import com.fenroza.trackingSystem.internal.utils.ViewParentScreenCollector
import com.fenroza.trackingSystem.internal.utils.getPath
import com.fenroza.trackingSystem.internal.utils.instanceOf
import kotlin.math.abs

private const val TAG = "DialogCollector"

internal class DialogCollector {

    /**
     * Each dependency is looked up by type in the DI container's store on first access rather than
     * at construction, and the result is kept for later calls.
     */
    private val eventPipeline by lazy {
        DIContainer.instance.store?.firstOrNull { it is EventPipeline } as EventPipeline
    }
    private val clickPipeline by lazy {
        DIContainer.instance.store?.firstOrNull { it is ClickPipeline } as ClickPipeline
    }
    private val screenIdManager by lazy {
        DIContainer.instance.store?.firstOrNull { it is ScreenIdManager } as ScreenIdManager
    }
    private val dialogStore by lazy {
        DIContainer.instance.store?.firstOrNull { it is DialogStore } as DialogStore
    }
    private val activeScreenStore by lazy {
        DIContainer.instance.store?.firstOrNull { it is ActiveScreenStore } as ActiveScreenStore
    }

    /**
     * Shared by every dismiss path below, so dismissals reported through different paths are
     * compared against the same previous entry.
     */
    private val duplicationFilter = DuplicationFilter<LastDialogDismiss>()

    data class LastDialogDismiss(val dialog: Any) : BaseLastEvent() {
        // Same dialog dismissed again within 50 ms counts as a duplicate
        override fun equals(other: Any?): Boolean {
            // For example, entries for one dialog stamped at 1000 and 1030 ms are equal, while
            // entries stamped at 1000 and 1051 ms are not.
            return other is LastDialogDismiss && dialog == other.dialog && abs(other.time - time) <= 50L
        }
    }

    fun handleDialogInterfaceDismiss(dialog: Any?) {
        // Only framework AlertDialog is handled on this path; appcompat and Compose dialogs are
        // ignored.
        if (dialog is android.app.AlertDialog) {
            duplicationFilter.checkDuplication(LastDialogDismiss(dialog)) {
                formedAlertDialogEvent(dialog, "hide")
            }
        }
    }

    fun processDismissDialog(value: Any) {
        // Compose dialog
        duplicationFilter.checkDuplication(LastDialogDismiss(value)) {
            if (isComposeDialog(value)) {
                val dialog = value as ComponentDialog

                // A navigation dialog only had the touch wrapper added at show, with no show
                // event, so its dismissal only unwraps that. A plain Compose dialog goes through
                // the hide path, which removes the same wrapper.
                if (isComposeDialogNav(dialog)) {
                    removeTouchWindowCallback(dialog)
                } else {
                    TSLogger.log(TAG, "Hide AlertDialogCompose")
                    formedAlertDialogEvent(dialog, "hide")
                }

                // Runs after the touch wrapper is removed, so the Kmtx wrapper is outermost again;
                // in the other order the cast in removeKmtxWindowCallback fails and the wrapper
                // stays.
                removeKmtxWindowCallback(dialog)
            } else {
                TSLogger.logE(TAG, message = "Object doesn't contain ComponentDialog")
            }
        }
    }

    fun processShowDialog(value: Any) {
        // The appcompat class is matched by name through instanceOf; both kinds are Dialog
        // subclasses, so the cast below holds.
        if (value.instanceOf("androidx.appcompat.app.AlertDialog") || value is android.app.AlertDialog) {
            TSLogger.log(TAG, "Show ${value.javaClass.simpleName}")

            formedAlertDialogEvent(value as Dialog, "show")
        }
        // Compose dialog
        else if (isComposeDialog(value)) {
            val dialog = value as ComponentDialog

            // The Kmtx wrapper goes on first, so the touch wrapper added next, here or in
            // formedAlertDialogEvent, sits outside it.
            addKmtxWindowCallback(dialog)

            if (isComposeDialogNav(dialog)) {
                addTouchWindowCallback(dialog)
            } else {
                TSLogger.log(TAG, "Show AlertDialogCompose")
                formedAlertDialogEvent(dialog, "show")
            }
        } else {
            TSLogger.logE(TAG, message = "Object doesn't contain Dialog")
        }
    }

    fun processAlertDialogAppClick(dialog: android.app.AlertDialog, index: Int) {
        // Negative index is a dialog button, otherwise a list item
        val view: View? = if (index < 0) {
            // Negative values match the DialogInterface button constants, such as -1 for the
            // positive button.
            dialog.getButton(index)
        } else {
            // Non-negative indexes are adapter positions, while the list view holds only visible
            // children. With index 7 and first visible position 5, child 2 is read; an item
            // scrolled out of view gives null and no click is sent.
            dialog.listView.getChildAt(index - dialog.listView.firstVisiblePosition)
        }
        view?.let {
            // The click is sent only when a parent screen is found for the view; otherwise it is
            // dropped without logging.
            ViewParentScreenCollector.getParentScreenInfo(view)?.let {
                TSLogger.log(TAG, "AspectCollector",
                    "JoinPoint contain android.app.AlertDialog"
                )
                clickPipeline.trySend(
                    ClickInfo(
                        view.toUIElement(),
                        view.getPath(),
                        it
                    )
                )
            }
        }
    }

    /**
     * Add WindowCallback to the dialog with ComposeDialogLayout
     */
    private fun addKmtxWindowCallback(dialog: ComponentDialog) {
        dialog.window?.apply {
            // The new callback keeps the current one as its delegate, and the gesture listener
            // receives this window.
            callback = KmtxWindowCallback(
                callback,
                GestureDetectorCompat(
                    dialog.context,
                    KmtxComposeGestureListener(this)
                )
            )
        }
    }

    /**
     * Remove WindowCallback from the dialog with ComposeDialogLayout
     */
    private fun removeKmtxWindowCallback(dialog: ComponentDialog): Unit? {
        // Restores the delegate only when the outermost callback is a KmtxWindowCallback;
        // otherwise nothing changes and null is returned.
        val kmtxCallback = dialog.window?.callback as? KmtxWindowCallback
        return kmtxCallback?.delegate?.let {
            dialog.window?.callback = it
        }
    }

    /**
     * Add touch WindowCallback to the dialog window
     */
    private fun addTouchWindowCallback(dialog: Dialog) {
        dialog.window?.also {
            // Wraps whatever callback is current, which may already be a Kmtx wrapper.
            val callback = ActionsCollector(dialog.context, it.callback)
            it.callback = callback
        }
    }

    private fun removeTouchWindowCallback(dialog: Dialog): Unit? {
        // Same layering rule: only an outermost ActionsCollector is unwrapped, back to the
        // callback it held.
        val touchCallback = dialog.window?.callback as? ActionsCollector
        return touchCallback?.callback?.let {
            dialog.window?.callback = it
        }
    }

    /**
     * Registers a shown dialog and sends its show event, or unregisters a hidden one
     *
     * @param action is "show" or "hide"
     */
    private fun formedAlertDialogEvent(dialog: Dialog, action: String) {
        TSLogger.log(TAG, "Object is Dialog")

        if (action == "show") {
            // On show, the screen id, active-screen entry, current dialog, touch wrapper and
            // dismiss listener are all in place before the event is sent last.
            val screenId = screenIdManager.addScreenId(dialog)

            activeScreenStore.add(dialog, screenId)
            dialogStore.setDialog(dialog)
            addTouchWindowCallback(dialog)

            // Compose dialogs get no dismiss listener here; their dismissal arrives through
            // processDismissDialog.
            if (dialog is android.app.AlertDialog || dialog.instanceOf("androidx.appcompat.app.AlertDialog")) {
                listenerAlertDialogAppDismiss(dialog)
            }

            eventPipeline.trySend(
                RawEvent.makeEvent(action, AlertDialogInfo(dialog))
            )
        } else if (action == "hide") {
            // Hide only clears state and sends no event. Any action other than "show" or "hide"
            // does nothing.
            activeScreenStore.remove(dialog)
            removeTouchWindowCallback(dialog)
            dialogStore.setDialog(null)
        }
    }

    private fun listenerAlertDialogAppDismiss(alertDialog: Dialog) {
        // A null mDismissMessage is taken to mean no dismiss listener is set, so an existing
        // listener is left in place. If the field cannot be read, the result is also null and the
        // listener is added.
        if (getDismissMessage(alertDialog) == null) {
            alertDialog.setOnDismissListener {
                TSLogger.log(TAG, "processDismissDialog")
                // Uses the same key and filter as handleDialogInterfaceDismiss, so overlapping
                // reports from both paths within 50 ms count as one.
                duplicationFilter.checkDuplication(LastDialogDismiss(alertDialog)) {
                    formedAlertDialogEvent(alertDialog, "hide")
                }
            }
        }
    }

    private fun getDismissMessage(alertDialog: Dialog) = runCatching {
        val dismissField = Dialog::class.java.getDeclaredField("mDismissMessage")
            .apply {
                isAccessible = true
            }

        dismissField.get(alertDialog) as? Message
    }.getOrElse {
        // Only a missing or inaccessible field is printed and turned into null; any other failure,
        // such as a security exception, is rethrown to the caller.
        when (it) {
            is NoSuchFieldException,
            is IllegalAccessException -> {
                it.printStackTrace()
            }
            else -> throw it
        }
        null
    }

    /**
     * Checks if the provided `dialog` instance is a Jetpack Compose dialog.
     *
     * @param dialog The object to be checked.
     * @return `true` if the provided `dialog` is a Jetpack Compose dialog, otherwise `false`.
     */
    private fun isComposeDialog(dialog: Any): Boolean {
        // The exact class name is compared, so a subclass of that wrapper does not count.
        return dialog is ComponentDialog
                && dialog.javaClass.canonicalName == "androidx.compose.ui.window.DialogWrapper"
    }

    /**
     * Checks if the provided `dialog` contains a Jetpack Navigation Compose.
     *
     * @param dialog The object to be checked.
     * @return `true` if the provided `dialog` is a Jetpack Navigation Compose, otherwise `false`.
     */
    private fun isComposeDialogNav(dialog: ComponentDialog): Boolean {
        // Any failure makes this false, whether a missing field, a failed cast or refused access,
        // and the dialog is then handled as a plain Compose alert dialog.
        return dialog.runCatching {
            // Field `onDismissRequest`
            val onDismissRequest = (dialog.javaClass.getDeclaredField("onDismissRequest").apply {
                isAccessible = true
            }.get(dialog) as Function0<*>)

            // `$dialogNavigator` presence in `onDismissRequest` means that `dialog` containing navigation
            onDismissRequest.javaClass.getDeclaredField("\$dialogNavigator")
        }.isSuccess
    }
}

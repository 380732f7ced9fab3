/*
 * Captures a debug screen for each tracked event and keeps it by event id so getScreenFor can look
 * it up later. takeScreenshot picks the activity from the event's own data, or else the last
 * started activity in the activity store. It prefers the current dialog's window over the
 * activity's. It then suspends until takeScreenshotAction's task has stored any result and resumed
 * the caller.
 */
package com.fenroza.trackingSystem.internal.debug

import android.app.Activity
import android.app.Dialog
import android.view.Window
import androidx.lifecycle.Lifecycle
import com.fenroza.trackingSystem.internal.collect.event.ActivityStore
import com.fenroza.trackingSystem.internal.collect.event.ActivityStoreItem
import com.fenroza.trackingSystem.internal.collect.event.DialogStore
import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.debug.model.DebugScreen
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.utils.TSLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class DebugScreenCollector {
    /**
     * Keyed by RawEvent id, so a second capture for the same id replaces the first. An entry is
     * added only when the capture callback gets a non-null screen.
     */
    internal val debugScreens = hashMapOf<String, DebugScreen>()

    /**
     * Looked up on first use; if the container holds no ActivityStore, the cast of null throws at
     * that point.
     */
    private val activityStore: ActivityStore by lazy {
        DIContainer.instance.store?.find {
            it is ActivityStore
        } as ActivityStore
    }

    private val dialogStore: DialogStore by lazy {
        DIContainer.instance.store?.find {
            it is DialogStore
        } as DialogStore
    }

    fun getScreenFor(eventId: String): DebugScreen? = debugScreens[eventId]

    suspend fun takeScreenshot(e: RawEvent<*>) {
        TSLogger.log(TAG, "takeScreenshot for $e")

        var originActivity = e.data as? Activity
        var originWindow = null as Window?

        if (originActivity == null) {
            // Only activities whose recorded state is ON_START count, and the last of them in
            // store order is used.
            val startedActivities =
                activityStore.getItems().filter { it.state == Lifecycle.Event.ON_START }

            val startedActivity = startedActivities.lastOrNull()?.let {
                // The reference may yield null, and then originActivity stays null and no screen
                // is captured.
                it.activity?.get()
            }

            originActivity = startedActivity
        }

        // When a dialog is present, its window and the dialog itself are passed on, so the capture
        // targets the dialog and not the activity alone.
        val dialog = dialogStore.getDialog()

        // Suspends until the screenshot task has stored the screen (if any) and resumed.
        suspendCoroutine<RawEvent<*>> { cont ->
            dialog?.let {
                takeScreenshotAction(e, originActivity, cont, it.window, it)
            } ?: takeScreenshotAction(
                e,
                originActivity,
                cont,
                originActivity?.window ?: originWindow
            )
        }
    }

    private fun takeScreenshotAction(
        e: RawEvent<*>,
        originActivity: Activity?,
        cont: Continuation<RawEvent<*>>,
        window: Window?,
        dialog: Dialog? = null
    ) {
        fun task() {
            // With no activity nothing is stored, but the continuation is still resumed so
            // takeScreenshot does not stay suspended.
            if (originActivity == null) {
                cont.resume(e)
                return
            }

            getDebugScreen(originActivity, dialog) {
                it?.let { debugScreen ->
                    debugScreens[e.id] = debugScreen
                }

                cont.resume(e)
            }
        }

        // For show events the task is posted to the decor view, so it runs on a later main-loop
        // turn, after the newly shown content has had a chance to lay out. The elvis only runs the
        // task at once when there is no window or decor view, because post itself returns a
        // non-null Boolean.
        if (e.action == "show") {
            window?.decorView?.post {
                task()
            } ?: task()
        } else {
            task()
        }
    }

    companion object {
        private const val TAG = "DebugScreenCollector"
    }
}

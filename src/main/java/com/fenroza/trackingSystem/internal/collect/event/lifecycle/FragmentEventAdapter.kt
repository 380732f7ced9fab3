/*
 * Turns AndroidX fragment lifecycle callbacks into tracked events and screen bookkeeping. The
 * callbacks object from fragmentLifecycleCallbackAndroidX gives each fragment a screen id on
 * attach. It also keeps the shared ActiveScreenStore in step: add on attach, update on resume,
 * remove on detach, with add and remove skipped for fragments that isNonUIFragment flags. Every
 * start sends a "show" event to the EventPipeline, and every attach sends an "attach" event, but
 * only while EventDebugger is Started. Dialog fragments not built on an AlertDialog are reported
 * through DialogFragmentXInfo and get their window callback wrapped by ActionsCollector; other
 * fragments are reported only when FragmentInfoCollector returns info.
 */
package com.fenroza.trackingSystem.internal.collect.event.lifecycle

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.fenroza.trackingSystem.internal.collect.event.ActiveScreenStore
import com.fenroza.trackingSystem.internal.collect.event.collector.ActionsCollector
import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.model.info.DialogFragmentXInfo
import com.fenroza.trackingSystem.internal.collect.pipeline.EventPipeline
import com.fenroza.trackingSystem.internal.debug.EventDebugger
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext.Companion.isNonUIFragment
import com.fenroza.trackingSystem.internal.utils.FragmentInfoCollector
import com.fenroza.trackingSystem.internal.utils.TSLogger
import com.fenroza.trackingSystem.internal.utils.instanceOf

private const val TAG = "Lifecycle"

/**
 * Fragment事件适配器
 * 通过组合EventPipeline和FragmentInfoCollector采集Fragment生命周期事件
 */
class FragmentEventAdapter {

    companion object {

        /**
         * Resolved once, on first use, from the DI container's store list. The cast is unchecked,
         * so if no ActiveScreenStore is registered, the first access throws instead of returning
         * null.
         */
        private val activeScreenStore: ActiveScreenStore by lazy {
            DIContainer.instance.store?.find { it is ActiveScreenStore } as ActiveScreenStore
        }

        /**
         * On "show", the window callback is wrapped in an ActionsCollector that keeps the previous
         * callback; the type check stops a second show from wrapping the wrapper. On "hide", the
         * stored inner callback is put back, and the window is left alone when that inner callback
         * is null. Any other action, such as "attach", and a null dialog or window change nothing.
         */
        private fun processTouchCallback(action: String, dialog: Dialog?) {
            if (action == "show") {
                // show dialog
                val window = dialog?.window
                if (window != null && window.callback !is ActionsCollector) {
                    window.callback = ActionsCollector(window.context, window.callback)
                }
            } else if (action == "hide") {
                // hide dialog
                val realCallback = dialog?.window?.callback
                if (realCallback is ActionsCollector) {
                    val callback = realCallback.callback
                    if (callback != null) {
                        val window = dialog?.window
                        if (window != null) {
                            window.callback = callback
                        }
                    }
                }
            }
        }

        /**
         * The platform AlertDialog is matched by type and the appcompat one by class name through
         * instanceOf. A null dialog counts as not AlertDialog-based.
         */
        private fun isBasedOnAlertDialog(dialog: Dialog?): Boolean {
            if (dialog is AlertDialog) {
                return true
            }
            if (dialog != null) {
                return dialog.instanceOf("androidx.appcompat.app.AlertDialog")
            }
            return false
        }

        private fun trackFragmentEvent(
            action: String,
            fragment: Fragment,
            eventPipeline: EventPipeline,
            fragmentInfoCollector: FragmentInfoCollector
        ) {
            // A DialogFragment whose dialog is AlertDialog-based produces no event and no callback
            // wrapping. At attach time fragment.dialog can still be null; in that case the event
            // is sent and processTouchCallback does nothing.
            if (fragment is DialogFragment) {
                val dialog = fragment.dialog
                if (!isBasedOnAlertDialog(dialog)) {
                    val fragmentInfo = DialogFragmentXInfo(fragment.activity, fragment)
                    val event = RawEvent.makeEvent(action, fragmentInfo)
                    eventPipeline.trySend(event)
                    processTouchCallback(action, fragment.dialog)
                }
            } else {
                // A null result means the fragment is not reported at all.
                val fragmentInfo = fragmentInfoCollector.getFragmentInfo(fragment)
                if (fragmentInfo != null) {
                    val event = RawEvent.makeEvent(action, fragmentInfo)
                    eventPipeline.trySend(event)
                }
            }
        }

        /**
         * The returned object does nothing until the caller registers it with a FragmentManager.
         * The pipeline, id manager and info collector are captured and shared by every callback it
         * receives.
         */
        internal fun fragmentLifecycleCallbackAndroidX(
            eventPipeline: EventPipeline,
            screenIdManager: ScreenIdManager,
            fragmentInfoCollector: FragmentInfoCollector,
        ): FragmentManager.FragmentLifecycleCallbacks {
            return object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
                    // Runs for every resumed fragment, including non-UI ones that were never added
                    // to the store at attach.
                    activeScreenStore.update(fragment)
                    TSLogger.log(TAG, "onFragmentResumed: ${fragment.javaClass.simpleName}")
                }

                override fun onFragmentPaused(fm: FragmentManager, fragment: Fragment) {
                    TSLogger.log(TAG, "onFragmentPaused: ${fragment.javaClass.simpleName}")
                }

                override fun onFragmentAttached(fm: FragmentManager, fragment: Fragment, context: Context) {
                    TSLogger.log(TAG, "onFragmentAttached: ${fragment.javaClass.simpleName}|${fragment.hashCode()}")
                    // An id is generated for every attached fragment, non-UI ones included, and
                    // recorded in the host activity's intent by ScreenIdManager.
                    val screenId = screenIdManager.addScreenId(fragment)
                    if (!fragment.isNonUIFragment()) {
                        activeScreenStore.add(fragment, screenId)
                    }

                    // Attach events exist only during a debug session; outside one, attach only
                    // does id and store bookkeeping.
                    if (EventDebugger.currentDebugState == EventDebugger.DebugState.Started) {
                        trackFragmentEvent("attach", fragment, eventPipeline, fragmentInfoCollector)
                    }
                }

                override fun onFragmentDetached(fm: FragmentManager, fragment: Fragment) {
                    TSLogger.log(TAG, "onFragmentDetached: ${fragment.javaClass.simpleName}")
                    if (!fragment.isNonUIFragment()) {
                        activeScreenStore.remove(fragment)
                    }
                }

                override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
                    TSLogger.log(TAG, "onFragmentStarted: ${fragment.javaClass.simpleName}|${fragment.hashCode()}")
                    // Runs on every start, so a fragment that is stopped and started again is
                    // reported as shown again.
                    trackFragmentEvent("show", fragment, eventPipeline, fragmentInfoCollector)
                }

                override fun onFragmentViewCreated(
                    fm: FragmentManager,
                    fragment: Fragment,
                    v: View,
                    savedInstanceState: Bundle?
                ) {
                    TSLogger.log(TAG, "onFragmentViewCreated: ${fragment.javaClass.simpleName}")
                }

                override fun onFragmentViewDestroyed(fm: FragmentManager, fragment: Fragment) {
                    TSLogger.log(TAG, "onFragmentViewDestroyed: ${fragment.javaClass.simpleName}")
                }

                override fun onFragmentStopped(fm: FragmentManager, fragment: Fragment) {
                    TSLogger.log(TAG, "onFragmentStopped: ${fragment.javaClass.simpleName}|${fragment.hashCode()}")
                }

                override fun onFragmentCreated(fm: FragmentManager, fragment: Fragment, savedInstanceState: Bundle?) {
                    TSLogger.log(TAG, "onFragmentCreated: ${fragment.javaClass.simpleName}")
                }

                override fun onFragmentPreAttached(fm: FragmentManager, fragment: Fragment, context: Context) {
                    super.onFragmentPreAttached(fm, fragment, context)
                    TSLogger.log(TAG, "onFragmentPreAttached: ${fragment.javaClass.simpleName}")
                }

                override fun onFragmentActivityCreated(fm: FragmentManager, fragment: Fragment, savedInstanceState: Bundle?) {
                    TSLogger.log(TAG, "onFragmentActivityCreated: ${fragment.javaClass.simpleName}")
                }

                override fun onFragmentDestroyed(fm: FragmentManager, fragment: Fragment) {
                    TSLogger.log(TAG, "onFragmentDestroyed: ${fragment.javaClass.simpleName}")
                }

                override fun onFragmentPreCreated(fm: FragmentManager, fragment: Fragment, savedInstanceState: Bundle?) {
                    super.onFragmentPreCreated(fm, fragment, savedInstanceState)
                    TSLogger.log(TAG, "onFragmentPreCreated: ${fragment.javaClass.simpleName}")
                }
            }
        }
    }
}

/*
 * Wraps a window's existing callback, forwarding each call to it and logging its name, while
 * turning some input into tracking events. Touch down and up become "action_down" and "action_up"
 * events carrying the pointer's x and y. Presses of back, recents, volume and power keys become
 * "click" events, and every key event is also handed to a debug-mode listener when a context is
 * present. Both the pipeline and the listener are looked up lazily in the DI store, and all
 * recording runs inside ExceptionCollector.catching before the call is forwarded. With no wrapped
 * callback, Boolean methods return false and nullable ones return null.
 */
package com.fenroza.trackingSystem.internal.collect.event.collector

import android.content.Context
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.model.info.KeyEventInfo
import com.fenroza.trackingSystem.internal.collect.model.info.MotionEventInfo
import com.fenroza.trackingSystem.internal.collect.pipeline.EventPipeline
import com.fenroza.trackingSystem.internal.debug.DebugModeListener
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.Ext
import com.fenroza.trackingSystem.internal.utils.TSLogger
import com.fenroza.trackingSystem.internal.utils.compose_utils.safeDispatchGenericMotionEvent

private const val TAG = "ActionsCollector"

/**
 * callback is the window's own callback being wrapped; when it is null nothing downstream sees any
 * event, and input is reported as unhandled.
 */
class ActionsCollector(
    private val context: Context?,
    val callback: Window.Callback?
): Window.Callback {
    // Resolved from the DI store on first use; throws if no instance is registered
    private val eventPipeline: EventPipeline
            by lazy { DIContainer.instance.store?.firstOrNull { it is EventPipeline } as EventPipeline }

    /**
     * Uses the same lookup as the pipeline, so the first key event is what triggers the store
     * search and the cast.
     */
    private val debugModeListener: DebugModeListener
            by lazy { DIContainer.instance.store?.firstOrNull { it is DebugModeListener } as DebugModeListener }
    /**
     * Generic motion is forwarded but never recorded; comparing the result to true turns a missing
     * callback into false.
     */
    override fun dispatchGenericMotionEvent(event: MotionEvent): Boolean {
        TSLogger.log(TAG, "dispatchGenericMotionEvent")
        return callback?.let {
            it.safeDispatchGenericMotionEvent(event)
        } == true
    }

    /**
     * Only down and up are named; moves, cancels and all other actions give null, so the caller
     * sends nothing for them.
     */
    private fun MotionEvent.toAction() = when (this.action) {
        MotionEvent.ACTION_DOWN -> "action_down"
        MotionEvent.ACTION_UP -> "action_up"
        else -> null
    }

    /**
     * Both coordinates go through Ext's toStringOrZero, so the info holds strings rather than
     * floats.
     */
    private fun MotionEvent.toMotionEventInfo() = with(Ext) {
        MotionEventInfo(
            this@toMotionEventInfo.x.toStringOrZero(),
            this@toMotionEventInfo.y.toStringOrZero()
        )
    }

    // Runs the action only on the press of back, recents, volume or power keys
    private fun KeyEvent.ifSystemButtonDown(sendAction: () -> Unit) {
        // Counting only ACTION_DOWN means the matching ACTION_UP sends nothing, but a held key
        // that auto-repeats sends further ACTION_DOWN events, each producing another click.
        if (action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_BACK
                    || keyCode == KeyEvent.KEYCODE_APP_SWITCH || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
                    || keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_POWER)) {
            sendAction()
        }
    }

    /**
     * The order is debug listener, log, possible click event, then forwarding; the listener sees
     * every key, not just system buttons.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        ExceptionCollector.catching {
            this@ActionsCollector.context?.let {
                debugModeListener.onKeyEvent(it, event)
            }
            TSLogger.log(TAG, "dispatchKeyEvent - $event")
            event.ifSystemButtonDown {
                eventPipeline
                    .trySend(
                        RawEvent.makeEvent(
                            "click",
                            KeyEventInfo(event),
                        )
                    )
            }
        }
        // Forwarding sits outside the catching block, so the wrapped callback receives the
        // original event whatever happened while recording.
        return callback?.dispatchKeyEvent(event) ?: false
    }
    override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        TSLogger.log(TAG, "dispatchKeyShortcutEvent")
        return callback?.dispatchKeyShortcutEvent(event) ?: false
    }

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
        TSLogger.log(TAG, "dispatchPopulateAccessibilityEvent")
        return callback?.dispatchPopulateAccessibilityEvent(event) ?: false
    }

    /**
     * A single tap gives ACTION_DOWN then ACTION_UP, so it reaches the pipeline as two events, one
     * per call.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        ExceptionCollector.catching {
            TSLogger.log(TAG, "dispatchTouchEvent - $event")
            with(Ext) {
                // Work on a copy so the original event can still be dispatched
                val copy = MotionEvent.obtain(event)
                copy
                    .toAction()
                    ?.let { typeName ->
                        eventPipeline.trySend(
                            RawEvent.makeEvent(
                                typeName,
                                copy.toMotionEventInfo()
                            )
                        )
                    }
                // After recycle the copy may be reused by the pool, so every read of it happens
                // above this line.
                copy.recycle()
            }
        }

        // The original event, not the copy, is what the wrapped callback receives.
        return callback?.dispatchTouchEvent(event) ?: false
    }

    override fun dispatchTrackballEvent(event: MotionEvent): Boolean {
        TSLogger.log(TAG, "dispatchTrackballEvent")
        return callback?.dispatchTrackballEvent(event) ?: false
    }

    /**
     * From here to the end, each method only logs its name and forwards to the wrapped callback;
     * none of them sends events.
     */
    override fun onActionModeFinished(mode: ActionMode?) {
        TSLogger.log(TAG, "onActionModeFinished")
        callback?.onActionModeFinished(mode)
    }

    override fun onActionModeStarted(mode: ActionMode?) {
        TSLogger.log(TAG, "onActionModeStarted")
        callback?.onActionModeStarted(mode)
    }

    override fun onAttachedToWindow() {
        TSLogger.log(TAG, "onAttachedToWindow")
        callback?.onAttachedToWindow()
    }

    override fun onContentChanged() {
        TSLogger.log(TAG, "onContentChanged")
        callback?.onContentChanged()
    }

    /**
     * featureId is included in the log for the panel and menu methods so that different panels can
     * be told apart.
     */
    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean {
        TSLogger.log(TAG, "onCreatePanelMenu, $featureId")
        return callback?.onCreatePanelMenu(featureId, menu) ?: false
    }

    override fun onCreatePanelView(featureId: Int): View? {
        TSLogger.log(TAG, "onCreatePanelView, $featureId")
        return callback?.onCreatePanelView(featureId)
    }

    override fun onDetachedFromWindow() {
        TSLogger.log(TAG, "onDetachedFromWindow")
        callback?.onDetachedFromWindow()
    }

    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean {
        TSLogger.log(TAG, "onMenuItemSelected, $featureId")
        return callback?.onMenuItemSelected(featureId, item) ?: false
    }

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        TSLogger.log(TAG, "onMenuOpened, $featureId")
        return callback?.onMenuOpened(featureId, menu) ?: false
    }

    override fun onPanelClosed(featureId: Int, menu: Menu) {
        TSLogger.log(TAG, "onPanelClosed, $featureId")
        callback?.onPanelClosed(featureId, menu)
    }

    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean {
        TSLogger.log(TAG, "onPreparePanel, $featureId")
        return callback?.onPreparePanel(featureId, view, menu) ?: false
    }

    override fun onSearchRequested(): Boolean {
        TSLogger.log(TAG, "onSearchRequested")
        return callback?.onSearchRequested() ?: false
    }

    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams?) {
        TSLogger.log(TAG, "onWindowAttributesChanged")
        callback?.onWindowAttributesChanged(attrs)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        TSLogger.log(TAG, "onWindowFocusChanged, hasFocus - $hasFocus")
        callback?.onWindowFocusChanged(hasFocus)
    }

    override fun onWindowStartingActionMode(cb: ActionMode.Callback?): ActionMode? {
        TSLogger.log(TAG, "onWindowStartingActionMode")
        return callback?.onWindowStartingActionMode(cb)
    }

    /**
     * This overload writes the same log message as the no-argument version, so the log alone does
     * not show which one ran.
     */
    override fun onSearchRequested(searchEvent: SearchEvent?): Boolean {
        TSLogger.log(TAG, "onSearchRequested")
        return callback?.onSearchRequested(searchEvent) ?: false
    }

    /**
     * The two-argument variant passes the action mode type through unchanged.
     */
    override fun onWindowStartingActionMode(cb: ActionMode.Callback?, type: Int): ActionMode? {
        TSLogger.log(TAG, "onWindowStartingActionMode")
        return callback?.onWindowStartingActionMode(cb, type)
    }
}

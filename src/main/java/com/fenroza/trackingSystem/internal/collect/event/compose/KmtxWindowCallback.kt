/*
 * Wraps an existing window callback so that touch input can also be observed by a gesture
 * detector. Each override forwards its call unchanged to the delegate. When there is no delegate,
 * the override returns false for a boolean result or null for a view or action mode, and a void
 * callback does nothing. Only dispatchTouchEvent adds work of its own: it passes each non-null
 * touch event to the detector before forwarding it. The delegate is public, so the original
 * callback can be read back from the wrapper.
 */
package com.fenroza.trackingSystem.internal.collect.event.compose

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
import androidx.core.view.GestureDetectorCompat
import com.fenroza.trackingSystem.internal.utils.compose_utils.safeDispatchGenericMotionEvent

internal class KmtxWindowCallback(
    val delegate: Window.Callback?,
    private val gestureDetector: GestureDetectorCompat
) : KmtxWindowCallbackJava() {

    override fun dispatchGenericMotionEvent(event: MotionEvent?): Boolean {
        return delegate?.run {
            // The helper's result may be null; comparing with true turns that into false.
            safeDispatchGenericMotionEvent(event) == true
        } ?: false
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        return delegate?.run {
            dispatchKeyEvent(event)
        } ?: false
    }

    override fun dispatchKeyShortcutEvent(event: KeyEvent?): Boolean {
        return delegate?.dispatchKeyShortcutEvent(event) ?: false
    }

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        return delegate?.dispatchPopulateAccessibilityEvent(event) ?: false
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // feed the touch to the gesture detector before passing it on
        event?.let { gestureDetector.onTouchEvent(it) }
        // The detector's return value is ignored. The reported result therefore comes only from
        // the delegate, and it is false when there is no delegate, even though the detector still
        // received the touch.
        return delegate?.dispatchTouchEvent(event) ?: false
    }

    override fun dispatchTrackballEvent(event: MotionEvent?): Boolean {
        return delegate?.run {
            dispatchTrackballEvent(event)
        } ?: false
    }

    override fun onActionModeFinished(mode: ActionMode?) {
        delegate?.run {
            onActionModeFinished(mode)
        }
    }

    override fun onActionModeStarted(mode: ActionMode?) {
        delegate?.run {
            onActionModeStarted(mode)
        }
    }

    override fun onAttachedToWindow() {
        delegate?.run {
            onAttachedToWindow()
        }
    }

    override fun onContentChanged() {
        delegate?.run {
            onContentChanged()
        }
    }

    /**
     * Menu callbacks report false when no delegate is present, so the framework treats the panel
     * as not created, not opened or not handled.
     */
    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean {
        return menu?.let {
            delegate?.onCreatePanelMenu(featureId, it)
        } ?: false
    }

    /**
     * Returns no custom panel view when there is no delegate, leaving the default panel in place.
     */
    override fun onCreatePanelView(p0: Int): View? {
        return delegate?.run {
            onCreatePanelView(p0)
        }
    }

    override fun onDetachedFromWindow() {
        delegate?.run {
            onDetachedFromWindow()
        }
    }

    override fun onMenuItemSelected(p0: Int, p1: MenuItem): Boolean {
        return p1?.let {
            delegate?.run {
                onMenuItemSelected(p0, it)
            }
        } ?: false
    }

    override fun onMenuOpened(p0: Int, p1: Menu): Boolean {
        return p1?.let {
            delegate?.run {
                onMenuOpened(p0, it)
            }
        } ?: false
    }

    override fun onPanelClosed(p0: Int, p1: Menu) {
        delegate?.run {
            onPanelClosed(p0, p1)
        }
    }

    override fun onPreparePanel(p0: Int, p1: View?, p2: Menu): Boolean {
        return p2?.let {
            delegate?.run {
                onPreparePanel(p0, p1, it)
            }
        } ?: false
    }

    override fun onSearchRequested(): Boolean {
        return delegate?.run {
            onSearchRequested()
        } ?: false
    }

    override fun onWindowAttributesChanged(p0: WindowManager.LayoutParams?) {
        delegate?.run {
            onWindowAttributesChanged(p0)
        }
    }

    override fun onWindowFocusChanged(p0: Boolean) {
        delegate?.run {
            onWindowFocusChanged(p0)
        }
    }

    /**
     * Both action-mode overloads return null without a delegate, so no custom action mode is
     * supplied; the second overload also passes the mode type through.
     */
    override fun onWindowStartingActionMode(p0: ActionMode.Callback?): ActionMode? {
        return delegate?.run {
            onWindowStartingActionMode(p0)
        }
    }

    /**
     * This overload carries the SearchEvent and is forwarded separately from the no-argument form
     * above.
     */
    override fun onSearchRequested(p0: SearchEvent?): Boolean {
        return delegate?.run {
            onSearchRequested(p0)
        } ?: false
    }

    override fun onWindowStartingActionMode(p0: ActionMode.Callback?, p1: Int): ActionMode? {
        return delegate?.run {
            onWindowStartingActionMode(p0, p1)
        }
    }

}

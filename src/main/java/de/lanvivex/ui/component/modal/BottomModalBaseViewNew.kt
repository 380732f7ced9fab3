/*
 * Hosts sheet content in a ConstraintLayout whose LockableBottomSheetBehavior is installed through
 * CoordinatorLayout params. Construction and each attach run syncBehavior, which puts the behavior
 * on the params, registers the SheetListener and reapplies the stored sheetState. Detaching
 * unregisters the listener and forgets the parent. SheetListener maps each listed behavior state
 * to an open hook: expanded and half-expanded move focus to the view, and the other four end in
 * onDismissed. open and close wrap the caller's callback in a RemoveOnHideCallback and set the
 * target state, doing nothing while locked, and LockOnTouchListener holds that lock during touches
 * on registered views.
 */
package de.lanvivex.ui.component.modal

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import bottomsheet.OnceExpandedCallback
import bottomsheet.RemoveOnHideCallback
import bottomsheet.SheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.lanvivex.gmbh.ui.view.behavior.LockableBottomSheetBehavior
import app.ui.extensions.trackBottomSheetState

/**
 * Base custom view that represents a bottom sheet with ConstraintLayout as its root.
 */
open class BottomModalBaseViewNew : ConstraintLayout {
    /**
     * Hideable, sized to its content and skipping the collapsed state, so hiding an expanded sheet
     * does not stop at collapsed.
     */
    var mBehavior: LockableBottomSheetBehavior<View> = LockableBottomSheetBehavior<View>()
        .apply {
            isHideable = true
            isFitToContents = true
            skipCollapsed = true
        }

    /**
     * Replacing the behavior also installs it on the layout params; the unchecked cast throws if
     * the params are not CoordinatorLayout params. Callbacks already added to the old behavior are
     * not moved to the new one.
     */
    var behavior: LockableBottomSheetBehavior<View>
        get() = mBehavior
        set(value) {
            mBehavior = value
            (layoutParams as CoordinatorLayout.LayoutParams)
                .behavior = value
        }

    /**
     * Pushed into the behavior on every write, and also checked by open and close, which return
     * early while it is true.
     */
    var locked = false
        set(value) {
            field = value
            mBehavior.setLocked(value)
        }

    /**
     * Set on attach to the direct parent when still null and cleared on detach; subclasses add
     * their shadow view to it.
     */
    var mParentView: ViewGroup? = null

    /**
     * Last state requested through setState; syncBehavior reapplies it, so a new sheet starts
     * hidden and a reattached one returns to its last requested state.
     */
    open var sheetState: Int = BottomSheetBehavior.STATE_HIDDEN

    /**
     * Stays 0 in this class and is handed to the behavior on each sync.
     */
    private var peekHeight: Int = 0

    private var disableDragViews: Array<out ViewGroup?>? = null

    private val sheetCallback = SheetListener()

    /**
     * Runs before every constructor body, so the params are already CoordinatorLayout params when
     * init reaches syncBehavior.
     */
    init {
        layoutParams = CoordinatorLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * Base initialization of a bottom sheet view. Sets behavior for current view from CoordinatorLayout root.
     *
     * @param attrs XmlAttributes at initialization.
     */
    private fun init(attrs: AttributeSet? = null) {
        syncBehavior()
        behavior.trackBottomSheetState()
    }

    /**
     * Attaches the behavior to the CoordinatorLayout params, registers the sheet callback and applies the current state.
     */
    private fun syncBehavior() {
        (layoutParams as? CoordinatorLayout.LayoutParams)?.behavior = behavior

        // Asks for a new layout pass so the parent picks up the behavior now set on the params.
        requestLayout()

        behavior.addBottomSheetCallback(sheetCallback)
        behavior.setPeekHeight(peekHeight)

        // In the layout editor preview the sheet is forced open so its content is visible.
        if (isInEditMode)
            sheetState = BottomSheetBehavior.STATE_EXPANDED

        setState(sheetState)
    }

    /**
     * Half-expanded counts as open, so the back key closes the sheet in both states.
     */
    private fun isSheetExpanded(): Boolean =
        behavior.state in arrayOf(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_HALF_EXPANDED)

    /**
     * Children added without params get full width and wrapped height instead of the
     * ConstraintLayout defaults.
     */
    override fun addView(child: View?) {
        addView(
            child,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    /**
     * Method to manually change state of the sheet. Appropriates action to a sheet behavior.
     *
     * @see [mBehavior].
     */
    open fun setState(state: Int) {
        // The state is stored before it is pushed, so the next sync after reattaching replays it.
        sheetState = state
        behavior.state = state
    }

    /**
     * Locks dragging of the sheet while the user touches one of the given views.
     */
    fun disableDragViews(vararg disableDragView: ViewGroup?) {
        disableDragViews = disableDragView

        // Null entries are skipped; each view gets a fresh listener that replaces any touch
        // listener it had.
        disableDragView.forEach { vg ->
            vg?.isFocusableInTouchMode = true
            vg?.setOnTouchListener(LockOnTouchListener())
        }
    }

    open fun onExpanded() {
        focusContent()
    }

    open fun onSheetEnd() = Unit

    open fun onHalfExpanded() {
        focusContent()
    }

    open fun onHidden() {
        onDismissed()
    }

    /**
     * onDismissed also runs while the user drags and while the sheet settles, not only once it is
     * hidden or collapsed.
     */
    open fun onDragging() {
        onDismissed()
    }

    /**
     * Inner logic that will be performed when view is dismissed.
     */
    open fun onDismissed() = Unit

    open fun onCollapsed() {
        onDismissed()
    }

    open fun onSettling() {
        onDismissed()
    }

    open fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

    open fun onStateChanged(bottomSheet: View, newState: Int) = Unit

    open fun focusContent() {
        requestFocus()
    }

    /**
     * Syncing again reinstalls the behavior on the current params and replays sheetState; the
     * parent is captured only if none was set.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        syncBehavior()

        if (mParentView == null) {
            mParentView = parent as? ViewGroup
        }
    }

    override fun onDetachedFromWindow() {
        // The listener is removed before super so no state callbacks reach a view that is leaving
        // the window.
        behavior.removeBottomSheetCallback(sheetCallback)
        mParentView = null

        super.onDetachedFromWindow()
    }

    /**
     * Back is consumed whenever the sheet is expanded or half-expanded, even if close returns
     * early because the sheet is locked.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK &&
            isSheetExpanded()
        ) {
            super.onKeyDown(KeyEvent.KEYCODE_BACK, event)
            close()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Opens current view.
     */
    open fun open(callback: SheetCallback? = null) {
        // While locked the caller's callback is not registered either.
        if (locked)
            return

        behavior.apply {
            addBottomSheetCallback(
                RemoveOnHideCallback(
                    from = callback,
                    behavior = this
                )
            )
        }

        setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * Closes current view.
     */
    open fun close(callback: SheetCallback? = null) {
        if (locked)
            return

        behavior.apply {
            addBottomSheetCallback(
                RemoveOnHideCallback(
                    from = callback,
                    behavior = this
                )
            )
        }

        setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    /**
     * Simple class that forbids the drag of a panel when user taps on it.
     */
    inner class LockOnTouchListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_MOVE -> {
                    // The sheet stays locked from the first touch on a registered view until the
                    // finger lifts or the gesture is cancelled.
                    locked = true
                }
                MotionEvent.ACTION_UP -> {
                    locked = false
                    if (!v.isClickable) v.performClick()
                }
                MotionEvent.ACTION_CANCEL -> {
                    locked = false
                }
            }

            // Returning false leaves the event to the view's own handling, so this listener only
            // toggles the lock.
            return false
        }
    }

    /**
     * Callback that listens to [bottomSheet] behavior and transfers its state to inner logic.
     */
    protected inner class SheetListener : OnceExpandedCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            this@BottomModalBaseViewNew.onSlide(
                bottomSheet = bottomSheet,
                slideOffset = slideOffset
            )
        }

        override fun onTrigger() {
            this@BottomModalBaseViewNew.onSheetEnd()
        }

        /**
         * Each listed state goes to its hook first; then every state, including ones not listed,
         * reaches onStateChanged.
         */
        override fun onSheetStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> onExpanded()
                BottomSheetBehavior.STATE_HALF_EXPANDED -> onHalfExpanded()
                BottomSheetBehavior.STATE_COLLAPSED -> onCollapsed()
                BottomSheetBehavior.STATE_DRAGGING -> onDragging()
                BottomSheetBehavior.STATE_SETTLING -> onSettling()
                BottomSheetBehavior.STATE_HIDDEN -> onHidden()
            }

            this@BottomModalBaseViewNew.onStateChanged(
                bottomSheet = bottomSheet,
                newState = newState
            )
        }
    }
}

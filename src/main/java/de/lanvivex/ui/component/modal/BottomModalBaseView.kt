/*
 * Bottom sheet container for a CoordinatorLayout, driven by a LockableBottomSheetBehavior.
 * syncBehavior attaches the behavior to the layout params, registers the internal callback, and
 * re-applies the stored peek height and last requested state. It runs from the constructors and
 * again on every attach. The callback sends each state change to its matching onState hook and
 * then to onBottomSheetStateChanged, so subclasses can override either level. A lock flag, which
 * touch listeners set on drag-disabled views, blocks open, close, expand and collapse.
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
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_DRAGGING
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HALF_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_SETTLING
import de.lanvivex.gmbh.ui.view.behavior.LockableBottomSheetBehavior
import app.ui.extensions.trackBottomSheetState

open class BottomModalBaseView : ConstraintLayout {

	/**
	 * Remembered so syncBehavior can re-apply it after a reattach; it starts at 0.
	 */
	private var peekHeight: Int = 0
	var onCollapsed: () -> Unit = {}
	/**
	 * The lock gates open, close, expand and collapse, but not setState.
	 */
	private var locked = false

	fun setLocked(locked: Boolean) {
		this.locked = locked
		sheetBehavior.setLocked(locked)
	}

	private var attachedParentView: ViewGroup? = null
	/**
	 * Mirrors the last requested state so syncBehavior can restore it.
	 */
	open var sheetState = STATE_COLLAPSED

	private var disableDragViews: Array<out ViewGroup?>? = null

	/**
	 * setHideable only stores the flag; applyDismissable also applies it to the behavior.
	 */
	private var hideable = true
	private var sheetBehavior = LockableBottomSheetBehavior<View>()

	/**
	 * Called from the settling, dragging, hidden and collapsed hooks, but not from the expanded or
	 * half-expanded ones.
	 */
	open fun onAnyState() {

	}

	open fun onStateSettling() {
		onAnyState()
	}

	open fun onStateDragging() {
		onAnyState()
	}

	open fun onStateHidden() {
		onAnyState()
		onCollapsed()
	}

	open fun onStateExpanded() {
		focusView()
	}

	open fun onStateCollapsed() {
		onAnyState()
		onCollapsed()
	}

	open fun onStateHalfExpanded() {
		focusView()
	}

	/**
	 * Each view becomes focusable in touch mode and gets a LockTouchListener, which replaces any
	 * touch listener it already had.
	 */
	fun setDragDisabledViews(vararg disableDragView: ViewGroup?) {
		disableDragViews = disableDragView
		disableDragView.forEach {
			it?.isFocusableInTouchMode = true
			it?.setOnTouchListener(LockTouchListener())
		}
	}

	open fun onSheetDragEnd() {

	}

	/**
	 * Slide offsets go to onBottomSheetSlide, and onTrigger goes to onSheetDragEnd.
	 */
	private val bottomSheetCallback = object : OnceExpandedCallback() {
		override fun onSlide(bottomSheet: View, slideOffset: Float) {
			this@BottomModalBaseView.onBottomSheetSlide(bottomSheet, slideOffset)
		}

		override fun onTrigger() {
			onSheetDragEnd()
		}

		override fun onSheetStateChanged(bottomSheet: View, newState: Int) {
			when(newState) {
				STATE_COLLAPSED -> onStateCollapsed()
				STATE_DRAGGING -> onStateDragging()
				STATE_EXPANDED -> onStateExpanded()
				STATE_HALF_EXPANDED -> onStateHalfExpanded()
				STATE_HIDDEN -> onStateHidden()
				STATE_SETTLING -> onStateSettling()
			}
			// The general hook runs after the state-specific hook for the same change.
			this@BottomModalBaseView.onBottomSheetStateChanged(bottomSheet, newState)
		}
	}

	open fun onBottomSheetSlide(bottomSheet: View, slideOffset: Float) {

	}

	open fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {

	}

	/**
	 * Reads the behavior's live state, not sheetState.
	 */
	fun isExpanded() = (sheetBehavior.state == STATE_EXPANDED) or (sheetBehavior.state == STATE_HALF_EXPANDED)

	open fun focusView() {
		requestFocus()
	}

	open fun open(callback: SheetCallback? = null) {
		// When locked, it returns before the caller's callback is registered, so that callback
		// never runs.
		if(locked) return
		sheetBehavior.addBottomSheetCallback(RemoveOnHideCallback(callback, sheetBehavior))
		setState(STATE_EXPANDED)
	}

	open fun close(callback: SheetCallback? = null) {
		if(locked) return
		sheetBehavior.addBottomSheetCallback(RemoveOnHideCallback(callback, sheetBehavior))
		setState(STATE_COLLAPSED)
	}

	constructor(context: Context): super(context) {
		// CoordinatorLayout params are set first so that init's syncBehavior finds them and
		// attaches the behavior.
		setLayoutParams(CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
		init()
	}

	constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
		setLayoutParams(CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
		init(attrs)
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
		setLayoutParams(CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
		init(attrs)
	}

	fun setHideable(hideable: Boolean) {
		this.hideable = hideable
	}

	fun applyDismissable(dismissable: Boolean) {
		setHideable(dismissable)
		sheetBehavior.isHideable = dismissable
	}

	/**
	 * Only takes effect if the current layout params are MarginLayoutParams.
	 */
	fun applyCollapsedMargin(margin: Int) {
		(layoutParams as? MarginLayoutParams)?.bottomMargin = margin
	}

	fun expand() {
		if(!locked) setState(STATE_EXPANDED)
	}

	fun collapse() {
		if(!locked) setState(STATE_COLLAPSED)
	}

	private fun init(attrs: AttributeSet? = null) {
		syncBehavior()
		behavior.trackBottomSheetState()
	}

	val behavior: LockableBottomSheetBehavior<*>
		get() = sheetBehavior

	fun setBehavior(behavior: LockableBottomSheetBehavior<View>) {
		// The cast throws if the params are not CoordinatorLayout params. The internal callback is
		// not added to the new behavior until the next syncBehavior.
		sheetBehavior = behavior
		(layoutParams as CoordinatorLayout.LayoutParams).setBehavior(behavior)
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// Re-attaches the behavior in case the parent replaced the layout params; only the first
		// parent seen is kept.
		syncBehavior()
		if(attachedParentView == null) attachedParentView = parent as? ViewGroup
	}

	override fun onDetachedFromWindow() {
		// Stops state events while detached; syncBehavior adds the callback back on the next
		// attach.
		sheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
		attachedParentView = null
		super.onDetachedFromWindow()
	}

	override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
		// Back while expanded or half-expanded is always consumed, even when the lock makes close
		// do nothing.
		if(keyCode == KeyEvent.KEYCODE_BACK && isExpanded()) {
			super.onKeyDown(KeyEvent.KEYCODE_BACK, event)
			close()
			return true
		}
		return super.onKeyDown(keyCode, event)
	}

	fun syncBehavior() {
		(layoutParams as? CoordinatorLayout.LayoutParams)?.apply {
			this.setBehavior(sheetBehavior)
		}
		requestLayout()
		sheetBehavior.addBottomSheetCallback(bottomSheetCallback)
		sheetBehavior.setPeekHeight(peekHeight)
		// Edit mode forces the expanded state so the content shows in previews.
		if(isInEditMode) sheetState = STATE_EXPANDED
		setState(sheetState)
	}

	override fun addView(view: View?) {
		// Children added without params default to full width and wrapped height.
		addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
	}

	var mParentView: ViewGroup?
		get() = attachedParentView
		set(value) {
			attachedParentView = value
		}

	/**
	 * Unlike setBehavior, this setter swaps the behavior without updating the layout params or
	 * registering the callback.
	 */
	var mBehavior: LockableBottomSheetBehavior<View>
		get() = sheetBehavior
		set(value) {
			sheetBehavior = value
		}

	fun setContent(content: View?) {
		addView(content)
	}

	fun getPeekHeight(): Int = sheetBehavior.peekHeight

	open fun setState(state: Int) {
		// sheetState is recorded before the behavior is asked to move, so it holds the request
		// even if the behavior does not settle there.
		sheetState = state
		sheetBehavior.setState(state)
	}

	fun setParentView(parentView: ViewGroup?) {
		attachedParentView = parentView
	}

	/**
	 * Only records the value; the behavior gets it at the next syncBehavior.
	 */
	fun storePeekHeight(peekHeight: Int) {
		this.peekHeight = peekHeight
	}

	fun setPeekHeight(peekHeight: Int, animate: Boolean = false) {
		storePeekHeight(peekHeight)
		sheetBehavior.setPeekHeight(peekHeight, animate)
	}

	inner class LockTouchListener : View.OnTouchListener {
		override fun onTouch(v: View, ev: MotionEvent): Boolean {
			// Down and move lock the sheet while these views are touched, and up or cancel unlocks it. Every
			// branch returns false, so the view's own touch handling still runs.
			return when(ev.action) {
				MotionEvent.ACTION_UP -> kotlin.run {
					setLocked(false)
					// Views that are not clickable still get performClick on release.
					if(!v.isClickable) v.performClick()
					return@run false
				}
				MotionEvent.ACTION_CANCEL -> kotlin.run {
					setLocked(false)
					return@run false
				}
				MotionEvent.ACTION_DOWN -> kotlin.run {
					setLocked(true)
					return@run false
				}
				MotionEvent.ACTION_MOVE -> kotlin.run {
					setLocked(true)
					return@run false
				}
				else -> kotlin.run { return@run false }
			}
		}
	}
}

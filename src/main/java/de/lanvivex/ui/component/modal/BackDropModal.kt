/*
 * Bottom sheet that places a scrim view inside its last child and shows it only while the car list
 * holds more than one item and the sheet is not fully open. The container and header are looked up
 * lazily on the first slide callback, so nothing is added before the sheet first moves. A touch
 * down on the scrim expands the sheet. Each time the sheet reaches full expansion, the list
 * scrolls back to its first item and its adapter is refreshed.
 */
package de.lanvivex.ui.component.modal

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import de.lanvivex.ui.component.recyclerview.RecyclerViewEmptySupp
import app.resources8.IdResources

open class BackDropModal : BottomModalBaseView {

	private var scrim: View? = null

	private var container: ViewGroup? = null

	private var header: ViewGroup? = null

	open var onStateChanged: (state: Int) -> Unit = ::ignoreStateChange

	private fun ignoreStateChange(s: Int) {}

	open var rvCarList: CarList? = null

	constructor(context: Context): super(context) {
		setUpViews()
	}

	constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
		setUpViews()
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
		setUpViews()
	}

	private fun setUpViews() {
		if(isInEditMode) sheetState = STATE_EXPANDED
		mBehavior.isFitToContents = true
		// The scrim starts non-clickable and only becomes clickable once the sheet collapses.
		scrim = View(context).apply {
			isClickable = false
		}
		scrim?.setOnTouchListener { view, event ->
			when(event?.action) {
				MotionEvent.ACTION_DOWN -> {
					setState(STATE_EXPANDED)
				}
			}
			// Forwards the event to the scrim's own touch handling after expanding, and reports it
			// consumed if there is no view.
			return@setOnTouchListener view?.onTouchEvent(event) ?: true
		}
		updateScrim((if(isExpanded()) 1f else 0f))
	}

	// The scrim is only shown while the list holds more than one item and the sheet is not fully expanded
	private fun updateScrim(slideOffset: Float) {
		val list = rvCarList as? RecyclerViewEmptySupp
		// Counts default to 1 when the list is not a RecyclerViewEmptySupp or has no adapter,
		// which removes the scrim. For example, 3 items at offset 0.4 add the scrim, and 1 item
		// removes it.
		val cars = if(list != null	&& list.adapter != null) (list.adapter?.itemCount ?: 1) else 1
		if(cars > 1) {
			when {
				slideOffset < 1f && scrim?.parent == null -> {
					// The index puts the scrim just below the container's current last child.
					container?.addView(scrim, container!!.childCount - 1)
				}

				slideOffset == 1f -> {
					if(scrim?.parent != null) container?.removeView(scrim)
				}
			}
		} else container?.removeView(scrim)

		// This runs on every slide that reaches 1 and again on the expanded state change.
		if(slideOffset >= 1f){
			(rvCarList as? RecyclerViewEmptySupp)?.apply {
				scrollToPosition(0)
				adapter?.notifyDataSetChanged()
			}
		}
	}

	override fun onBottomSheetSlide(bottomSheet: View, slideOffset: Float) {
		super.onBottomSheetSlide(bottomSheet, slideOffset)
		// The sheet's last child must be a ViewGroup or this cast throws.
		if(container == null) container = getChildAt(childCount - 1) as ViewGroup?
		if(header == null) header = findViewById(IdResources.lvHeader)
		updateScrim(slideOffset)
	}

	override fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {
		super.onBottomSheetStateChanged(bottomSheet, newState)
		onStateChanged(newState)
		when(newState) {
			STATE_COLLAPSED -> {
				updateScrim(0f)
				scrim?.isClickable = true
			}
			STATE_EXPANDED -> {
				updateScrim(1f)
			}
		}
	}

	interface CarList
}

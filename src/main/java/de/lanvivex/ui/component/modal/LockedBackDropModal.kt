/*
 * A BackDropModal whose bottom sheet locks while expanded and collapses whenever a touch on it is
 * released. Both sheet slides and state changes go through updateScrim. While the sheet is partly
 * open and the list holds more than one item, updateScrim adds a clickable overlay into the
 * content container just below its last child, and it removes the overlay at full expansion.
 * Tapping the overlay expands the sheet. Expanding installs the shared TouchHandler and collapsing
 * removes it.
 */
package de.lanvivex.ui.component.modal

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.lanvivex.ui.component.recyclerview.RecyclerViewEmptySupp
import kotlin.time.TimeSource
import app.resources8.IdResources

class LockedBackDropModal : BackDropModal {
    constructor(context: Context) : super(context) {
        setUpViews()
    }

    /**
     * Runs from every constructor after the property initializers, so the fields below already
     * hold their defaults. The first updateScrim call leaves the view tree unchanged, because
     * container2 is only found on the first slide callback unless it is assigned from outside.
     */
    private fun setUpViews() {
        // In the layout editor preview the sheet is shown opened.
        if (isInEditMode) sheetState = BottomSheetBehavior.STATE_EXPANDED
        mBehavior.isFitToContents = true
        overlay = View(context).apply {
            isClickable = true
        }
        // Touching the overlay expands the sheet
        overlay?.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    setState(BottomSheetBehavior.STATE_EXPANDED)
                }
                // The event is passed on to the overlay's own handling so that its click behaviour
                // is kept; true is returned only when no view is given.
                return v?.onTouchEvent(event) ?: true
            }
        })
        setOnTouchListener(TouchHandler)
        updateScrim(if (isExpanded()) 1.0f else 0.0f)
    }

    // Adds the overlay while the sheet is not fully expanded and the list has more than one item
    private fun updateScrim(slideOffset: Float) {
        val rvEmptySupp = rvCarList as? RecyclerViewEmptySupp
        // A list that is not a RecyclerViewEmptySupp, or that has no adapter, counts as one item,
        // so the overlay is removed. Example: with 3 items at offset 0.4 and no overlay attached,
        // it is inserted at index childCount - 1; reaching 1.0 takes it out again.
        val listItems = rvEmptySupp?.adapter?.itemCount ?: 1
        if (listItems > 1) {
            if (slideOffset < 1.0f && overlay?.parent == null) {
                container2?.addView(overlay, container2!!.childCount - 1)
            } else if (slideOffset == 1.0f && overlay?.parent != null) {
                container2?.removeView(overlay)
            }
        } else {
            container2?.removeView(overlay)
        }
        // Only at full expansion is the list given scrollToPosition(0) and fully refreshed.
        if (slideOffset >= 1.0f) {
            (rvCarList as? RecyclerViewEmptySupp)?.apply {
                scrollToPosition(0)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override var rvCarList: CarList? = null

    override var onStateChanged: (Int) -> Unit = {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setUpViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setUpViews()
    }

    var container2: ViewGroup? = null
    var header2: ViewGroup? = null

    var overlay: View? = null

    /**
     * The last child is cached as container2 and the lvHeader view as header2 on the first slide,
     * and both are reused on later calls.
     */
    override fun onBottomSheetSlide(bottomSheet: View, slideOffset: Float) {
        super.onBottomSheetSlide(bottomSheet, slideOffset)
        if (null == container2) {
            container2 = getChildAt(childCount - 1) as ViewGroup?
        }
        if (null == header2) {
            header2 = findViewById(IdResources.lvHeader)
        }
        updateScrim(slideOffset)
    }

    /**
     * The listener receives every new state. Only expanded and collapsed change locking,
     * clickability and the touch handler, so intermediate states such as dragging leave them as
     * they were.
     */
    override fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {
        super.onBottomSheetStateChanged(bottomSheet, newState)
        onStateChanged(newState)
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                updateScrim(1.0f)
                isClickable = true
                setLocked(true)
                setOnTouchListener(TouchHandler)
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                updateScrim(0.0f)
                overlay?.isClickable = true
                isClickable = false
                setLocked(false)
                setOnTouchListener(null)
            }
            else -> {
            }
        }
    }

    /**
     * A single object shared by every instance, so the recorded points are common to all modals.
     * Down and move only record coordinates. Any up on a LockedBackDropModal unlocks and collapses
     * it and then performs a click, however far the finger moved.
     */
    object TouchHandler : OnTouchListener {
        var lastPoint = PointF(0.0f, 0.0f)
        var downPoint = PointF(0.0f, 0.0f)
        private var downTime = 0L
        private val timeSource = TimeSource.Monotonic

        val currentTime: Long
            get() = timeSource.markNow().elapsedNow().inWholeMilliseconds

        override fun onTouch(
            v: View,
            event: MotionEvent
        ): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downPoint = PointF(event.x, event.y)
                    lastPoint = downPoint
                    downTime = currentTime
                    return true
                }

                MotionEvent.ACTION_UP -> {
                    PointF(event.x, event.y)
                    (v as? LockedBackDropModal)?.apply {
                        setLocked(false)
                        collapse()
                        performClick()
                    }
                    return true
                }

                MotionEvent.ACTION_MOVE -> {
                    lastPoint = PointF(event.x, event.y)
                    return true
                }
                else -> return false
            }
        }
    }
}

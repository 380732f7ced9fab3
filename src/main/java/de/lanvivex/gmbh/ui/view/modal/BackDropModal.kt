/*
 * A bottom-modal view that fades a scrim and shifts a CarsListTop as its sheet slides. Each
 * constructor calls setupScrim, which creates the scrim, attaches the shared TapTouchListener and
 * applies the starting scrim state. On the first slide, the scrim's parent (the last child) and
 * the content container are looked up. updateScrim then inserts or removes the scrim, sets its
 * alpha, translates the car list and toggles the content's visibility. Reaching the expanded or
 * collapsed state sets clickability, the locked flag and whether a tap collapses the sheet.
 */
package de.lanvivex.gmbh.ui.view.modal

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.lanvivex.gmbh.R
import de.lanvivex.gmbh.ui.view.car.CarsListTop
import unnamed.DisplayUtils

class BackDropModal : BottomModalBaseView {

    /**
     * Overlay view created in setupScrim; it sits inside scrimParent only while the slide offset
     * is below 1.
     */
    private var scrim: View? = null
    /**
     * Resolved on the first slide; until then updateScrim cannot add or remove the scrim.
     */
    private var scrimParent: ViewGroup? = null
    private var contentContainer: ViewGroup? = null
    /**
     * Assigned from outside; while it is null, updateScrim skips the list translation and refresh.
     */
    var rvCarList: CarsListTop? = null
    /**
     * 4 dp in pixels, the list's largest upward shift, reached at full expansion.
     */
    private var offsetPx: Int = 0

    @SuppressLint("ClickableViewAccessibility")
    private fun setupScrim() {
        scrim = View(context)
        scrim!!.setBackgroundResource(R.color.back_moda_overlay)
        scrim!!.alpha = 0f
        scrim!!.isClickable = true
        scrim!!.isFocusable = true
        // A press on the scrim expands and locks the sheet. The event then goes to the scrim's own
        // onTouchEvent.
        scrim!!.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                state = BottomSheetBehavior.STATE_EXPANDED
                locked = true
            }
            v?.onTouchEvent(event) ?: true
        }
        setOnTouchListener(TapTouchListener)
        offsetPx = DisplayUtils.dpToPx(context, 4)
        // At construction the scrim parent, the container and the list are all still null, so only
        // the scrim alpha can change here.
        updateScrim(if (isExpanded()) 1f else 0f)
    }

    /**
     * Expanded locks the sheet and re-enables tap-to-collapse. Collapsed unlocks it, turns off
     * clickability and removes the touch listener. Other states leave these settings as they are.
     */
    override fun onSheetStateChanged(bottomSheet: View, newState: Int) {
        super.onSheetStateChanged(bottomSheet, newState)
        when(newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                updateScrim(1f)
                isClickable = true
                locked = true
                setOnTouchListener(TapTouchListener)
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                updateScrim(0f)
                isClickable = false
                locked = false
                setOnTouchListener(null)
            }
            else -> {}
        }
    }

    override fun onSheetSlide(bottomSheet: View, slideOffset: Float) {
        super.onSheetSlide(bottomSheet, slideOffset)
        // The nullable cast still throws if the last child is a view that is not a ViewGroup.
        if (scrimParent == null) scrimParent = getChildAt(childCount - 1) as ViewGroup?
        if (contentContainer == null) contentContainer = findViewById(R.id.car_content_back_drop)
        updateScrim(slideOffset)
    }

    /**
     * Example: at offset 0.5 with offsetPx 12, the scrim is added just below the last child if it
     * is detached. Its alpha becomes 0.5, the list moves to -6 px, and the content is hidden.
     */
    private fun updateScrim(slideOffset: Float) {

        if (slideOffset < 1f && scrim?.parent == null) {
            scrimParent?.addView(scrim, scrimParent!!.childCount - 1)
        } else if (slideOffset == 1f && scrim?.parent != null) {
            scrimParent?.removeView(scrim)
        }

        // Below 0.2 the alpha keeps its last value, so this never sets it above 0.8.
        if (slideOffset >= .2) {
            scrim?.alpha = 1 - slideOffset
        }


        rvCarList?.let {
            it.translationY = slideOffset * offsetPx * -1
        }

        // The content becomes visible only at an offset of exactly 1, and only then does the list
        // get c(0) and a full refresh.
        if (slideOffset < 1f) {
            contentContainer?.visibility = View.INVISIBLE
        } else {
            rvCarList?.let {
                it.c(0)
                it.adapter?.notifyDataSetChanged()
            }
            contentContainer?.visibility = View.VISIBLE
        }


    }


    /**
     * A singleton shared by every BackDropModal, so the tap time and points are shared across
     * instances. It requires v to be a BackDropModal.
     */
    object TapTouchListener : View.OnTouchListener {
        private fun currentTime(): Long {
            return System.currentTimeMillis()
        }

        private var lastTapTime: Long = 0
        private var downPoint = PointF(0f, 0f)
        private var lastPoint = PointF(0f, 0f)

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            return when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downPoint = PointF(event.x, event.y)
                    lastPoint = downPoint
                    lastTapTime = currentTime()
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    lastPoint = PointF(event.x, event.y)
                    true
                }
                MotionEvent.ACTION_UP -> {
                    val upPoint = PointF(event.x, event.y)
                    // A tap is an up within 200 ms of the down and under 10 px of Manhattan
                    // distance from it. Example: a down at (0,0) and an up at (4,5) 150 ms later
                    // measure 9 px.
                    val isTap = (currentTime() - lastTapTime < 200)
                    if (Math.abs(upPoint.x - downPoint.x) + Math.abs(upPoint.y - downPoint.y) < 10 && isTap) {
                        (v as BackDropModal).apply {
                            locked = false
                            collapse()
                        }
                    } else {
                        (v as BackDropModal).apply {
                            locked = false
                            collapse()
                        }
                    }
                    true
                }
                else -> false
            }
        }
    }

    constructor(context: Context) : super(context) {
        setupScrim()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupScrim()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setupScrim()
    }
}

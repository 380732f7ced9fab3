/*
 * Holds a single child that can be dragged vertically with ViewDragHelper. onLayout records the
 * child's resting left and top. During a drag, onViewPositionChanged turns the vertical distance
 * from that rest point into a fraction from 0 to 1 and reports it to the position listener. On
 * release, settle either snaps the child back or, for a fast enough fling, slides it off screen
 * and calls the dismiss listener. The drag helper handles touch interception and processing, and
 * computeScroll drives the settle animation frame by frame.
 */
package de.lanvivex.gmbh.ui.product.images

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

import kotlin.math.abs
import kotlin.math.min

class SwipeToCloseLayout : ConstraintLayout {

    /**
     * The listener receives the child's top, then its left, then the drag fraction.
     */
    private var positionChangeListener: ((Int, Int, Float) -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null

    private var dragHelper: ViewDragHelper? = null
    /**
     * These stay null until a layout with a child has run. While either is null, settle does
     * nothing.
     */
    private var capturedLeft: Int? = null
    private var capturedTop: Int? = null
    /**
     * This value is only meaningful during a drag and is cleared on release.
     */
    private var positionFraction: Float? = null

    private var dragEnabled: Boolean = true // default
    private var dismissEnabled: Boolean = true
    /**
     * The value is in pixels per second, compared against the absolute vertical release velocity.
     */
    private val flingVelocityThreshold = 1500

    fun isDragEnabled(): Boolean = dragEnabled
    fun setDragEnabled(enabled: Boolean) {
        this.dragEnabled = enabled
    }

    fun setDismissEnabled(enabled: Boolean) {
        this.dismissEnabled = enabled
    }

    fun getPositionChangeListener(): ((Int, Int, Float) -> Unit)? = positionChangeListener
    fun setPositionChangeListener(listener: ((Int, Int, Float) -> Unit)?) {
        this.positionChangeListener = listener
    }

    fun getDismissListener(): (() -> Unit)? = dismissListener
    fun setDismissListener(listener: (() -> Unit)?) {
        this.dismissListener = listener
    }

    constructor(context: Context) : super(context) { initialize(context, null, 0) }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initialize(context, attrs, 0) }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { initialize(context, attrs, defStyle) }

    private fun initialize(context: Context, attrs: AttributeSet?, defStyle: Int) {
        dragHelper = ViewDragHelper.create(this, 1.0f, object: ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                // Only visible children can be captured. Turning drag off blocks new captures but
                // not a drag already in progress.
                return isDragEnabled() && (child.visibility == View.VISIBLE)
            }

            // Any range above zero lets the helper treat vertical movement as a drag.
            override fun getViewVerticalDragRange(child: View): Int = 1

            // Vertical movement is unbounded, so the child follows the finger past the layout's
            // edges.
            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                return top
            }

            override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
                super.onViewPositionChanged(changedView, left, top, dx, dy)

                // Example: with a height of 1000 the half height is 500, so a drag of 250 px gives
                // 0.5 and a drag of 600 px is capped at 1.
                capturedTop?.let { capturedTopNonNull ->
                    val halfHeight = measuredHeight / 2
                    val distance = abs(top - capturedTopNonNull)
                    positionFraction = min(1f, distance.toFloat() / halfHeight)
                    positionChangeListener?.invoke(top, left, positionFraction ?: 0f)
                }
            }

            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                super.onViewReleased(releasedChild, xvel, yvel)
                settle(releasedChild, yvel)
            }
        })
    }

    // a slow release snaps the child back, a fast fling slides it out and dismisses
    private fun settle(view: View, yvel: Float) {
        positionFraction = null

        // With no recorded rest position there is nowhere to return to, so the release is ignored.
        val left = capturedLeft ?: return
        val top = capturedTop ?: return

        // A release at 800 px/s snaps back. At 2000 px/s the child slides down to this layout's
        // height, just below the bottom edge, and at −2000 px/s it slides to minus the child's
        // height, just above the top. With dismissal off, every release snaps back.
        if (abs(yvel) < flingVelocityThreshold || !dismissEnabled) {
            dragHelper?.settleCapturedViewAt(left, top)
            invalidate()
        } else {
            val top = if (yvel > 0) {
                measuredHeight
            } else {
                -view.measuredHeight
            }
            dragHelper?.smoothSlideViewTo(view, left, top)
            invalidate()

            // The dismiss listener fires as the slide starts, not when it ends.
            dismissListener?.invoke()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return dragHelper?.shouldInterceptTouchEvent(ev) ?: false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper?.processTouchEvent(event)
        // Returning true keeps the rest of the gesture's events coming to this layout for the drag
        // helper.
        return true
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // An empty layout records nothing. More than one child throws IllegalStateException.
        if (childCount == 0) return

        if (childCount > 1) {
            error("child must be single: current child count=$childCount")
        }

        capturedLeft = getChildAt(0)?.left
        capturedTop = getChildAt(0)?.top
    }

    override fun computeScroll() {
        super.computeScroll()

        // Each frame advances the settle started in settle; reposting the invalidation continues
        // until the helper reports it is done.
        if (dragHelper?.continueSettling(true) == true) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }
}

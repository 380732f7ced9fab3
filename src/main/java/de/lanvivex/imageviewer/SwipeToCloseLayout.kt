/*
 * Constraint layout with exactly one child that the user can drag freely through ViewDragHelper,
 * reporting vertical drag progress and dismissing on a fast vertical fling. onLayout records the
 * child's resting position in initX and initY, and the drag callback measures distance from initY
 * to derive swipeProgress, which it passes along with the child's top and left to
 * positionChangeListener. On release, a slow vertical fling or disabled dismissal settles the
 * child back to the recorded spot. A fast fling instead slides the child past the top or bottom
 * edge and calls dismissListener. computeScroll advances those animations frame by frame, and all
 * touch events go through the helper for both interception and handling.
 */
package de.lanvivex.imageviewer

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import app.ui.extensions.isVisible
import kotlin.math.abs

class SwipeToCloseLayout : ConstraintLayout {

    /**
     * Vertical release speed in pixels per second; a release at or above this counts as a dismiss.
     */
    private val velocityThreshold = 1500

    /**
     * When false, tryCaptureView refuses the child, so no drag begins.
     */
    var dragEnabled: Boolean = true
    /**
     * When false, every release returns the child to its recorded start position.
     */
    var dismissEnabled: Boolean = true

    private var dragHelper: ViewDragHelper? = null
    /**
     * if value in (0,1) -> in progress
     * else not progress
     */
    private var swipeProgress: Float? = null

    /**
     * coordinate of init position of child
     */
    private var initX: Int? = null
    private var initY: Int? = null

    var positionChangeListener: ((y: Int, x: Int, swipeProgress: Float) -> Unit)? = null
    var dismissListener: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        initDragHelper(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initDragHelper(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initDragHelper(context, attrs, defStyle)
    }

    fun initDragHelper(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) {
        dragHelper = ViewDragHelper.create(this, 1.0f, object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                return dragEnabled && child.isVisible
            }

            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                // Both clamps return the proposed position unchanged, so the child can move in any
                // direction without bounds.
                return left
            }

            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                return top
            }

            override fun getViewHorizontalDragRange(child: View): Int {
                // A positive range lets horizontal movement pass the helper's touch-slop check, so
                // the child can still be captured.
                return 1
            }

            override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
                super.onViewPositionChanged(changedView, left, top, dx, dy)
                // Without a laid-out child there is no reference point, so nothing is reported.
                val startY: Int = initY ?: return

                // For example, a measuredHeight of 2000 gives 1000; a 250 px drag up or down
                // yields 0.25, and 1000 px or more caps at 1.0.
                val height = measuredHeight / 2 //height to use swipeProgress = 1.0f
                val diffY = abs(top - startY)
                swipeProgress = minOf(1.0f, diffY.toFloat() / height.toFloat())
                positionChangeListener?.invoke(top, left, swipeProgress ?: 0.0f)
            }

            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                super.onViewReleased(releasedChild, xvel, yvel)

                // Cleared first, so the progress resets even when no start position is known.
                swipeProgress = null

                val startX: Int = initX ?: return
                val startY: Int = initY ?: return

                when {
                    // A slow release, or any release while dismissing is off, is restored.
                    abs(yvel) < velocityThreshold || !dismissEnabled -> {

                        /**
                         * velocity is less than threshold.
                         * only restore the initial position
                         */

                        dragHelper?.settleCapturedViewAt(startX, startY)
                        // Invalidating triggers computeScroll, which keeps advancing the settle
                        // animation.
                        invalidate()

                    }
                    else -> {

                        /**
                         * velocity reaches the threshold
                         * send dismiss event
                         */

                        val finalY = if (yvel > 0) {
                            // A downward fling moves the child's top to this layout's height
                            // (fully below it); an upward one moves it to minus the child's height
                            // (fully above it).
                            measuredHeight
                        } else {
                            -releasedChild.measuredHeight
                        }
                        dragHelper?.smoothSlideViewTo(releasedChild, startX, finalY)

                        invalidate()
                        // The listener fires right away, while the slide is only starting, not
                        // after it finishes.
                        dismissListener?.invoke()
                    }
                }
            }

        })
    }

    override fun computeScroll() {
        super.computeScroll()
        // Each call moves the child one animation step and returns true while it is still moving,
        // so another frame is requested.
        if (dragHelper?.continueSettling(true) == true) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return dragHelper?.shouldInterceptTouchEvent(ev) ?: false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper?.processTouchEvent(event)
        // Always returns true, so the layout keeps receiving the rest of a gesture after its down
        // event.
        return true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        /**
         * must be single child
         */
        when {
            // With no child, the start position keeps its previous value, which is null before any
            // child was laid out.
            childCount == 0 -> return
            childCount > 1 -> throw IllegalStateException("child must be single: current child count=$childCount")
        }

        // Re-recorded on every layout pass, so the restore target follows the child's current
        // laid-out position.
        initX = getChildAt(0)?.left
        initY = getChildAt(0)?.top
    }
}

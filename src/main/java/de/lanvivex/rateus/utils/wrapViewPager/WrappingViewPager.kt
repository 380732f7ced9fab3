/*
 * ViewPager whose height follows one chosen child view, kept between minimumHeight and 85% of the
 * screen height. setCurrentView stores the child and requests a layout. onMeasure then measures
 * that child with unbounded height, clamps the result, and either applies it at once or starts
 * HeightAnimation to move layoutParams.height toward it. The isAnimating flag, set by onMeasure
 * and by the animation listener callbacks, stops the child from being measured again while the
 * animation runs. pagingEnabled decides whether touches reach ViewPager at all.
 */
package de.lanvivex.rateus.utils.wrapViewPager

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.Transformation
import androidx.viewpager.widget.ViewPager

class WrappingViewPager : ViewPager, Animation.AnimationListener {

    private var currentView: View? = null
    private var isAnimating = false
    private var maxHeight: Int = 0

    private val heightAnimation: HeightAnimation = HeightAnimation()
    var animationDuration: Long = 100

    init {
        calculateMaxHeight()
        heightAnimation.setAnimationListener(this)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun calculateMaxHeight() {
        // Uses the full display height from system resources, so 2000 px gives a cap of 1700.
        maxHeight = (Resources.getSystem().displayMetrics.heightPixels * 0.85).toInt()
    }

    fun setCurrentView(currentView: View) {
        this.currentView = currentView
        requestLayout()
    }

    override fun onAnimationStart(animation: Animation) {
        isAnimating = true
    }

    override fun onAnimationRepeat(animation: Animation) = Unit

    override fun onAnimationEnd(animation: Animation) {
        isAnimating = false
    }

    /**
     * With paging off this returns false, so swipes are never intercepted by the pager.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (pagingEnabled) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var heightMeasureSpec = heightMeasureSpec

        if (!isAnimating && currentView != null) {
            // An UNSPECIFIED height lets the child report its full content height before it is
            // clamped.
            currentView!!.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            var height = currentView!!.measuredHeight

            if (height < minimumHeight) {
                height = minimumHeight
            }

            if (height > maxHeight) {
                height = maxHeight
            }
            val newHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)

            // A layoutParams height of 0 makes the new exact spec apply at once without animation;
            // otherwise any change in the spec is animated.
            if (layoutParams.height != 0 && heightMeasureSpec != newHeightSpec) {
                heightAnimation.setHeights(height, layoutParams.height)
                heightAnimation.duration = animationDuration
                startAnimation(heightAnimation)
                // Set at once, not only in onAnimationStart, so measure passes run before the
                // animation starts skip the child measurement.
                isAnimating = true
            } else {
                heightMeasureSpec = newHeightSpec
            }
        }

        // While animating, the incoming spec is passed through and the height comes from the
        // layoutParams the animation writes each frame.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    var pagingEnabled: Boolean = true

    /**
     * With paging off, touch events are not consumed.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (pagingEnabled) {
            super.onTouchEvent(event)
        } else false
    }

    fun setAnimationInterpolator(interpolator: Interpolator) {
        heightAnimation.setInterpolator(interpolator)
    }

    inner class HeightAnimation : Animation() {
        var toHeight: Int = 0
        var fromHeight: Int = 0
        var heightDelta: Int = 0

        /**
         * fromHeight is the target and toHeight is the starting height, so heightDelta is target
         * minus start.
         */
        fun setHeights(fromHeight: Int, toHeight: Int) {
            this.fromHeight = fromHeight
            this.toHeight = toHeight
            heightDelta = fromHeight - toHeight
        }

        override fun willChangeBounds(): Boolean = true

        /**
         * Moves from toHeight toward fromHeight: from 400 to 600, the delta is 200, so time 0.5
         * gives 500, and the end sets exactly 600.
         */
        public override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            if (interpolatedTime >= 1) {
                layoutParams.height = fromHeight
            } else {
                val deltaHeight = (heightDelta * interpolatedTime).toInt()
                layoutParams.height = toHeight + deltaHeight
            }

            // Each frame triggers a new measure pass, which skips the child because isAnimating is
            // still true.
            requestLayout()
        }
    }
}

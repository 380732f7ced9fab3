/*
 * Makes a ViewPager take the height of the page view passed to setCurrentView, kept between
 * minimumHeight and 85% of the screen height. onMeasure measures that view with an unbounded
 * height. On the first layout it applies the height at once; later changes start HeightAnimation,
 * which moves layoutParams.height step by step and requests a layout each frame. isAnimating is
 * set by onMeasure and by the animation callbacks, and it stops re-measuring while a resize runs.
 * Swiping can be turned off, and every touch stops the parent from intercepting.
 */
package de.lanvivex.rateus.utils.viewpager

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

    /**
     * Page whose natural height sets the pager height; while null, onMeasure behaves like a plain
     * ViewPager.
     */
    private var measuredView: View? = null

    /**
     * True from the moment an animation starts until onAnimationEnd; while true, onMeasure keeps
     * the incoming spec so the animated layoutParams.height wins.
     */
    private var isAnimating = false

    private var maxHeight = 0

    private val heightAnimation = HeightAnimation()

    /**
     * Milliseconds, applied to each new height animation when it starts.
     */
    private var animationDuration: Long = 100

    private var pagingEnabled = true

    constructor(context: Context) : super(context) {
        initMaxHeight()
        heightAnimation.setAnimationListener(this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initMaxHeight()
        heightAnimation.setAnimationListener(this)
    }

    // The pager never grows beyond 85% of the screen height
    fun initMaxHeight() {
        // For example, heightPixels 2000 gives 1700; toInt truncates. The value comes from system
        // display metrics, not from this view's context.
        maxHeight = (Resources.getSystem().displayMetrics.heightPixels * 0.85f).toInt()
    }

    /**
     * Call this whenever the visible page changes; requestLayout makes onMeasure size the pager to
     * the new view.
     */
    fun setCurrentView(currentView: View) {
        measuredView = currentView
        requestLayout()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // After every event, including when paging is disabled, enclosing scroll containers are
        // asked not to steal the gesture.
        return super.dispatchTouchEvent(ev).also { parent?.requestDisallowInterceptTouchEvent(true) }
    }

    override fun onAnimationEnd(animation: Animation) {
        isAnimating = false
    }

    override fun onAnimationStart(animation: Animation) {
        isAnimating = true
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // With paging off, super is skipped, so swipes are neither intercepted here nor handled in
        // onTouchEvent, while child views still get touches.
        return pagingEnabled && super.onInterceptTouchEvent(event)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        // The pager and its pages are measured once with the parent's spec before the page height
        // is read.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (measuredView != null && !isAnimating) {
            // An UNSPECIFIED height yields the page's full content height.
            measuredView!!.measure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            var height = measuredView!!.measuredHeight
            // Clamp: with minimumHeight 200, maxHeight 1700 and content 2500, the height becomes
            // 1700.
            if (height < minimumHeight) height = minimumHeight
            if (height > maxHeight) height = maxHeight
            val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            // Once laid out, height changes are animated instead of applied at once
            if (layoutParams.height != 0 && heightMeasureSpec != newHeightMeasureSpec) {
                // Arguments are target then start; for example layoutParams.height 600 and a page
                // height of 900 animate from 600 to 900, and this pass keeps the parent's spec.
                heightAnimation.setHeightRange(height, layoutParams.height)
                heightAnimation.duration = animationDuration
                startAnimation(heightAnimation)
                // Set at once so measure passes before onAnimationStart do not start a second
                // animation.
                isAnimating = true
            } else {
                heightMeasureSpec = newHeightMeasureSpec
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return pagingEnabled && super.onTouchEvent(event)
    }

    fun setAnimationDuration(duration: Long) {
        animationDuration = duration
    }

    fun setAnimationInterpolator(interpolator: Interpolator) {
        heightAnimation.interpolator = interpolator
    }

    fun setPagingEnabled(enabled: Boolean) {
        pagingEnabled = enabled
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    /**
     * Inner so it can write the pager's layoutParams directly.
     */
    inner class HeightAnimation : Animation() {
        var targetHeight = 0
        var startHeight = 0
        var heightDelta = 0
        fun setHeightRange(target: Int, start: Int) {
            targetHeight = target
            startHeight = start
            heightDelta = target - start
        }

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            if (interpolatedTime >= 1) {
                layoutParams.height = targetHeight
            } else {
                // With start 600, target 900 (delta 300) and interpolatedTime 0.5, the height is
                // 750; at 1 it snaps exactly to the target, avoiding truncation.
                layoutParams.height = startHeight + (heightDelta * interpolatedTime).toInt()
            }
            // Each frame triggers onMeasure, which passes the spec through while isAnimating is
            // true.
            requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    companion object

}

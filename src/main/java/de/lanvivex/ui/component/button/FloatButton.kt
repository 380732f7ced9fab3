/*
 * A FloatingActionButton that fades in and out through ViewAnimations, tracking the requested
 * visibility in shown so that setShownAnimated starts an animation only when the state changes.
 * Hiding ends with scale and alpha at 0, while showing starts from 0 and ends at 1, so the view is
 * left in a settled state after each animation.
 */
package de.lanvivex.ui.component.button

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import viewanim.ViewAnimations

class FloatButton : FloatingActionButton, CoordinatorLayout.AttachedBehavior {
    /**
     * Starts false, so setShownAnimated(false) does nothing until the button has been shown once
     * through this class.
     */
    private var shown = false

    override fun getBehavior(): CoordinatorLayout.Behavior<FloatingActionButton> {
        return super.getBehavior()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context) : super(
        context,
    )

    /**
     * Tells the framework the drawing has no overlapping parts, so alpha changes during the fades
     * can be applied without an offscreen layer.
     */
    override fun hasOverlappingRendering(): Boolean {
        return false
    }

    fun hideAnimated() {
        // Set before the animation runs, so a setShownAnimated call made during the fade compares
        // against the new target.
        shown = false
        ViewAnimations.fadeOutWithListener(this, object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                scaleX = 0f
                scaleY = 0f
                alpha = 0f
                clearAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    fun showAnimated() {
        shown = true
        ViewAnimations.fadeInWithListener(this, object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Collapsed at the start so the fade-in grows from nothing instead of jumping from
                // full size.
                scaleX = 0f
                scaleY = 0f
                alpha = 0f
            }

            override fun onAnimationEnd(animation: Animator) {
                scaleX = 1f
                scaleY = 1f
                alpha = 1f
                clearAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    fun setShownAnimated(flag: Boolean) {
        if (shown == flag) return
        if (!flag) {
            hideAnimated()
        } else {
            showAnimated()
        }
    }
}

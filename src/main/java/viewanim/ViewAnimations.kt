/*
 * Provides ready-made view animations: property-animator fades that also scale, ObjectAnimator
 * alpha fades that manage visibility, shake animations loaded from resources, and a height
 * animation driven through layout params. The interpolator fields are single shared instances.
 * Methods that return an Animator leave starting it to the caller, while the others start at once.
 */
package viewanim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

import app.resources8.AnimationResIds

import interpolator.EaseInterpolator
import interpolator.FadeInterpolator
import interpolator.SpringInterpolator

object ViewAnimations {

    val linearInterpolator: Interpolator = LinearInterpolator()
    val fadeInterpolator: Interpolator = FadeInterpolator()
    val easeInterpolator: Interpolator = EaseInterpolator()
    val springInterpolator: Interpolator = SpringInterpolator()
    val decelerateInterpolator: Interpolator = DecelerateInterpolator()

    /**
     * Animates alpha and scale to 1 after a 200 ms delay, with no duration set here.
     * fadeOutWithListener mirrors it toward 0, shrinking the view to nothing. The listener may be
     * null.
     */
    @JvmStatic
    fun fadeInWithListener(targetView: View, listener: Animator.AnimatorListener?) {
        targetView
            .animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setInterpolator(FadeInterpolator())
            .setStartDelay(200)
            .setListener(listener)
            .start()
    }

    @JvmStatic
    fun fadeOutWithListener(targetView: View, listener: Animator.AnimatorListener?) {
        targetView
            .animate()
            .alpha(0f)
            .scaleX(0f)
            .scaleY(0f)
            .setInterpolator(FadeInterpolator())
            .setStartDelay(200)
            .setListener(listener)
            .start()
    }

    /**
     * isFadeIn and isFadeOut are the start and end alpha. Each run ends with alpha back at 1, and
     * the view stays VISIBLE only when the end alpha truncates to 1. So fadeIn (0→1) ends visible,
     * fadeOut (1→0) ends GONE, and an end alpha of 0.5 also ends GONE.
     */
    fun fadeAnimator(
        view: View,
        isFadeIn: Float,
        isFadeOut: Float,
        duration: Long,
    ): Animator {
        return ObjectAnimator.ofFloat(view, "alpha", isFadeIn, isFadeOut).apply {
            setDuration(duration)
            addListener(
                object : AnimatorListenerAdapter() {

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        view.alpha = 1f
                        view.visibility = if (isFadeOut.toInt() == 1) View.VISIBLE else View.GONE
                    }

                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        // The view is shown at the start so a fade-in from GONE can be seen.
                        view.visibility = View.VISIBLE
                    }
                },
            )
        }
    }

    fun fadeIn(view: View): Animator = fadeAnimator(view, 0f, 1f, 100)

    fun fadeOut(view: View): Animator = fadeAnimator(view, 1f, 0f, 100)

    /** Fades the view out and leaves it GONE at full alpha, so showing it again needs only VISIBLE. */
    fun createHideAnimator(view: View): Animator = fadeOut(view)

    fun shakeAnimation(context: Context?): Animation {
        return AnimationUtils.loadAnimation(context, AnimationResIds.shake)
    }

    fun shakeUpAnimation(context: Context?): Animation {
        return AnimationUtils.loadAnimation(context, AnimationResIds.shake_up)
    }

    fun animateHeight(
        view: View,
        fromHeight: Int,
        toHeight: Int,
        duration: Long,
    ) {
        // Each frame writes the animated value into layoutParams.height and requests layout, so
        // the view needs layout params. For example, 0 to 200 over 300 ms grows the view in whole
        // pixels.
        val animatorHeight = ValueAnimator.ofInt(fromHeight, toHeight)
            .setDuration(duration)

        animatorHeight.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                view.layoutParams.height = animation.animatedValue as Int
                view.requestLayout()
            }
        })

        val animatorSet = AnimatorSet()
        // The set's interpolator is applied to its child animation, easing the height change.
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.play(animatorHeight)
        animatorSet.start()
    }
}

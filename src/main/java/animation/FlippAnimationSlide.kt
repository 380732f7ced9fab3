/*
 * Supplies a slide-based FlipAnimationSet, loading all four directional animations from resources
 * when the instance is built.
 */
package animation

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.resources8.AnimationResIds

/**
 * Moving next slides in from the right and out to the left; moving previous mirrors this, entering
 * from the left and leaving to the right.
 */
data class FlippAnimationSlide(
    private val context: Context,
    override val animInNext: Animation =
        AnimationUtils.loadAnimation(context, AnimationResIds.slide_in_right),
    override val animOutNext: Animation =
        AnimationUtils.loadAnimation(context, AnimationResIds.slide_out_left),
    override val animInPrev: Animation =
        AnimationUtils.loadAnimation(context, AnimationResIds.slide_in_left),
    override val animOutPrev: Animation =
        AnimationUtils.loadAnimation(context, AnimationResIds.slide_out_right)
) : FlipAnimationSet

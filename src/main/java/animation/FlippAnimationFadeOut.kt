/*
 * Supplies a fade-based FlipAnimationSet whose two animations are loaded from resources once per
 * instance.
 */
package animation

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.resources8.AnimationResIds

/**
 * The previous-direction animations reuse the same two Animation objects as the next direction, so
 * both directions fade identically.
 */
data class FlippAnimationFadeOut(
    private val context: Context,
    override val animInNext: Animation =
        AnimationUtils.loadAnimation(context, AnimationResIds.item_animation_fade_in),
    override val animOutNext: Animation =
        AnimationUtils.loadAnimation(context, AnimationResIds.item_animation_fade_out),
    override val animInPrev: Animation = animInNext,
    override val animOutPrev: Animation = animOutNext
) : FlipAnimationSet

/*
 * Rotates an ImageView instantly to a fixed angle.
 */
package app.ui.extensions

import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView

/**
 * Rotation always starts from 0, so degrees is absolute; pivots are fractions of the view's own
 * size, with 0.5 as its center.
 */
fun ImageView.rotateImage(
    degrees: Float,
    pivotX: Float = 0.5f,
    pivotY: Float = 0.5f,
) = startAnimation(RotateAnimation(
    0f,
    degrees,
    Animation.RELATIVE_TO_SELF,
    pivotX,
    Animation.RELATIVE_TO_SELF,
    pivotY
).apply {
    duration = 0
    // A zero duration with fillAfter keeps the view drawn at the final angle at once.
    fillAfter = true
})

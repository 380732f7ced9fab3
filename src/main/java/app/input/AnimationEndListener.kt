/*
 * Gives no-op defaults for all three animation callbacks, so implementers override only those they
 * need.
 */
package app.input

import android.view.animation.Animation

interface AnimationEndListener : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {}

    override fun onAnimationStart(animation: Animation) {}

}

package unnamed

import android.view.animation.Animation

/** An animation listener whose callbacks do nothing unless overridden. */
interface AnimationCallbacks : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
}

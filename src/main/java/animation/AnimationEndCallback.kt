package animation

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

/** An animated drawable's callback that runs [onEnd] when the animation ends. */
class AnimationEndCallback(private val onEnd: (Drawable) -> Unit) : Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(drawable: Drawable) = onEnd(drawable)
}

package animation

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

/** Runs [onEnd] with the drawable whose animation has ended. */
class AnimationEndCallback(private val onEnd: (Drawable) -> Unit) : Animatable2Compat.AnimationCallback() {

    override fun onAnimationEnd(drawable: Drawable) = onEnd(drawable)
}

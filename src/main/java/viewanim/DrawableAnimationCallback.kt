/*
 * Forwards a drawable's animation start and end events to optional actions. Either action, if left
 * out, defaults to a function that does nothing.
 */
package viewanim

import android.graphics.drawable.Drawable

import androidx.vectordrawable.graphics.drawable.Animatable2Compat

/**
 * Колбек анимации drawable, передающий события старта и окончания анимации в заданные действия.
 **/
class DrawableAnimationCallback(
    private val onAnimationStartAction: (Drawable) -> Unit = ::ignoreStart,
    private val onAnimationEndAction: (Drawable) -> Unit = ::ignoreEnd,
) : Animatable2Compat.AnimationCallback() {

    /**
     * The base handler runs first, then the action.
     */
    override fun onAnimationEnd(drawable: Drawable) {
        super.onAnimationEnd(drawable)
        onAnimationEndAction(drawable)
    }

    override fun onAnimationStart(drawable: Drawable) {
        super.onAnimationStart(drawable)
        onAnimationStartAction(drawable)
    }

    companion object {

        private fun ignoreStart(ignored: Drawable) {}

        private fun ignoreEnd(ignored: Drawable) {}
    }
}

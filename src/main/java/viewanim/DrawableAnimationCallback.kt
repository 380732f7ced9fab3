package viewanim

import android.graphics.drawable.Drawable

import androidx.vectordrawable.graphics.drawable.b_2

/**
 * Колбек анимации drawable, передающий события старта и окончания анимации в заданные действия.
 **/
class DrawableAnimationCallback(
    private val onAnimationStartAction: (Drawable) -> Unit = ::ignoreStart,
    private val onAnimationEndAction: (Drawable) -> Unit = ::ignoreEnd,
) : b_2() {

    override fun b(drawable: Drawable) {
        // The superclass runs first, then onAnimationEndAction receives the same drawable.
        super.b(drawable)
        onAnimationEndAction(drawable)
    }

    override fun c(drawable: Drawable) {
        // The superclass runs first, then onAnimationStartAction is invoked.
        super.c(drawable)
        onAnimationStartAction(drawable)
    }

    companion object {

        /**
         * These no-op defaults let callers pass only one action.
         */
        private fun ignoreStart(ignored: Drawable) {}

        private fun ignoreEnd(ignored: Drawable) {}
    }
}

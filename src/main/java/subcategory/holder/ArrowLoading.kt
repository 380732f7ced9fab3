package subcategory.holder

import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView

/**
 * A group row's arrow is its loading sign while the group's children load: it spins until
 * loading ends.
 */
fun ImageView.showLoading(show: Boolean) {
    if (show) {
        startAnimation(
            RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 600
                repeatCount = Animation.INFINITE
            }
        )
    } else {
        clearAnimation()
    }
}

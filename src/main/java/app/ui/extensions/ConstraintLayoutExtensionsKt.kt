package app.ui.extensions

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Does nothing unless the view's parent is a ConstraintLayout.
 */
fun View.setGuidelinePercent(value: Float) {
    (layoutParams as? ConstraintLayout.LayoutParams)?.c = value
}

fun View.setHorizontalBias(value: Float) {
    (layoutParams as? ConstraintLayout.LayoutParams)?.G = value
}

fun View.setVerticalBias(value: Float) {
    (layoutParams as? ConstraintLayout.LayoutParams)?.V = value
}

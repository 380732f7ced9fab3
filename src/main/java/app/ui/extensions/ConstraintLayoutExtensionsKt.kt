/*
 * Writes guideline percent or bias straight into a view's ConstraintLayout params; a view with any
 * other params is left unchanged.
 */
package app.ui.extensions

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

fun View.setGuidelinePercent(value: Float) {
    (layoutParams as? ConstraintLayout.LayoutParams)?.guidePercent = value
}

fun View.setHorizontalBias(value: Float) {
    (layoutParams as? ConstraintLayout.LayoutParams)?.horizontalBias = value
}

fun View.setVerticalBias(value: Float) {
    (layoutParams as? ConstraintLayout.LayoutParams)?.verticalBias = value
}

package app.layout

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Binds [view], a child of this layout, to the layout's bottom edge while [pinned]; otherwise its
 * bottom constraint is cleared and it follows the content above it.
 */
fun ConstraintLayout.bind(view: View, pinned: Boolean) {
    val constraints = ConstraintSet()
    constraints.clone(this)
    if (pinned) {
        constraints.connect(view.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
    } else {
        constraints.clear(view.id, ConstraintSet.BOTTOM)
    }
    constraints.applyTo(this)
}

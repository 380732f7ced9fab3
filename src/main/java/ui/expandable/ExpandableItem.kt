package ui.expandable

import android.view.View

/** A row that swipes open: how far it slides, and which of its views moves. */
interface ExpandableItem {
    fun swipeWidth(): Float
    fun swipeContentView(): View
}

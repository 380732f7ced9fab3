package ui.expandable

import android.view.View

/** A list row that can be swiped aside to uncover its actions. */
interface Swipeable {
    /** The part of the row that moves. */
    fun getSwipeView(): View

    /** How far the row moves: the width of what it uncovers. */
    fun getSwipeWidth(): Float

    fun canSwipe(): Boolean
}

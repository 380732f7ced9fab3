package ui.expandable

import android.view.View

/** A list row that can show itself selected. */
interface Selectable {
    val selectionOffset: Float
    var selected: Boolean
    val selectionView: View?
}

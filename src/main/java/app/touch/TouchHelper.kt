package app.touch

import androidx.recyclerview.widget.ItemTouchHelper

/** Drag and swipe support of the lists: ItemTouchHelper under the name BaseRecyclerView uses. */
typealias TouchHelper = ItemTouchHelper

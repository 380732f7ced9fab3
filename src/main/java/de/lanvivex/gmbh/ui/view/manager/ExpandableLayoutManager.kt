/*
 * A layout manager that reacts to an item update whose payload is Boolean true by calling e with
 * that position on the RecyclerView.
 */
package de.lanvivex.gmbh.ui.view.manager

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

class ExpandableLayoutManager(context: Context) : LinearLayoutManagerWrapper(context) {

    override fun onItemsUpdated(recyclerView: RecyclerView, position: Int, skipCount: Int, item: Any?) {
        // A non-null payload that is not a Boolean makes the cast throw.
        if (item != null && item as Boolean) {
            recyclerView.e(position)
        }
    }
}

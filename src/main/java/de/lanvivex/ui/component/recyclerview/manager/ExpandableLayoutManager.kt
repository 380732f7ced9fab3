package de.lanvivex.ui.component.recyclerview.manager

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView.LayoutManager] for expandable rows.
 */
public class ExpandableLayoutManager(context: Context, @RecyclerView.Orientation orientation: Int, reverseLayout: Boolean) : ViewDetectLayoutManager(context, orientation, reverseLayout) {

    private var scrollEnabled = true

    /**
     * Sets whether [v] may return `true`.
     *
     * @param enabled **`false` makes [v] always return `false`.**
     */
    fun setScrollEnabled(enabled: Boolean) {
        this.scrollEnabled = enabled
    }

    /* A `true` payload passes the first updated position on to the RecyclerView */
    override fun onItemsUpdated(recyclerView: RecyclerView, positionStart: Int, itemCount: Int, payload: Any?) {
        // The payload must be null or a Boolean, since any other type fails the cast. A null or
        // false payload leaves the RecyclerView untouched.
        if (payload != null && payload as Boolean) {
            recyclerView.b7(positionStart)
        }
    }

    override fun v(): Boolean {
        // Both flags must allow it, so disabling here overrides whatever super.v() returns.
        return scrollEnabled && super.v()
    }

}

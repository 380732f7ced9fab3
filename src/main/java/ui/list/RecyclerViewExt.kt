/*
 * Passes a non-null list to the adapter only when it is a PayloadItemAdapter.
 */
package ui.list

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.submitList(list: List<Any>?) {
    if (list == null) return
    (adapter as? PayloadItemAdapter)?.updateItems(list)
}

/*
 * Base RecyclerView holder for view-binding rows. It passes clicks to an ItemClickListener and
 * leaves the actual binding to subclasses.
 */
package ui.expandable

import listeners.ItemClickListener
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class ItemViewHolder(open val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Starts as a listener that ignores clicks. After clearListener it is null, and notifyItem
     * then does nothing.
     */
    var listener: ItemClickListener? = NoOpListener

    private object NoOpListener : ItemClickListener {
        override fun onItemClick(position: Int, item: Any) {}
    }

    open fun clearListener() {
        listener = null
    }

    fun notifyItem(position: Int, item: Any) {
        listener?.onItemClick(position, item)
    }

    /**
     * Null unless a subclass supplies one.
     */
    open val layoutManager: LinearLayoutManager? get() = null

    val context: Context
        get() = itemView.context

    /** The binding, as the holder's own binding class. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getBindingAs")
    fun <B : ViewBinding> getBinding(): B = binding as B

    abstract fun bind(item: Any?)
}

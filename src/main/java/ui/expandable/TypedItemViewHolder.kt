package ui.expandable

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import listeners.ItemClickListener

/**
 * ItemViewHolder with a typed item and binding: holders bind items of type [T] into a [B].
 */
abstract class TypedItemViewHolder<T, B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {

    /** As in ItemViewHolder: a no-op default until set; null after clearListener. */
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

    open val layoutManager: LinearLayoutManager? get() = null

    val context: Context
        get() = itemView.context

    abstract fun bind(item: T)
}

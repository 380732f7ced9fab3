package adapter.decoupled

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.layout.LayoutHolder
import app.layout.LayoutProvider

/**
 * ViewHolder для строк списка.
 */
abstract class RowViewHolder<B : ViewDataBinding>(
    val binding: B,
) : RecyclerView.ViewHolder(binding.root), LayoutHolder {

    /**
     * clickListener is optional, so implementations must handle null.
     */
    abstract fun bind(item: LayoutProvider, clickListener: ((Any, Int) -> Unit)?)
}

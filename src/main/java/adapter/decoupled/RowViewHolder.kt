package adapter.decoupled

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import listeners.ActionListener
import app.layout.LayoutHolder
import app.layout.LayoutProvider

/**
 * ViewHolder для строк списка.
 */
abstract class RowViewHolder(
    val binding: ViewDataBinding,
) : RecyclerView.ViewHolder(binding.root), LayoutHolder {

    /**
     * binder is optional, so implementations must handle null.
     */
    abstract fun bind(item: LayoutProvider, binder: ((LayoutProvider, ActionListener) -> Unit)?)
}

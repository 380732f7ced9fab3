/*
 * Base holder for rows built by a BlockViewFactory: it wraps a ViewBinding's root as the item view
 * and leaves filling that view to subclasses.
 */
package adapter.decoupled

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import listeners.ActionListener
import app.list.ItemListener
import app.list.ListItem

/**
 * Базовый ViewHolder для списков, рисуемых через [BlockViewFactory].
 */
abstract class FactoryItemViewHolder(
    open val binding: ViewBinding,
) : RecyclerView.ViewHolder(binding.root), ItemListener {

    /**
     * Called for full rebinds, and for payload updates that arrive with no payload.
     */
    abstract fun bind(item: ListItem, actions: ActionListener)

    override fun onPayloadChanged(item: ListItem, actions: ActionListener, payload: Any) {
        super.onPayloadChanged(item, actions, payload)
    }
}

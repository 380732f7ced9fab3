/*
 * Shows a list of ListItem objects whose view types are chosen and whose holders are built by a
 * BlockViewFactory. Assigning items diffs the old list against the new one and dispatches the
 * changes to the adapter. onCreateViewHolder inflates the view type directly as a layout resource.
 * Binding then goes through bindItem, or through the holder's onPayloadChanged when a payload is
 * present.
 */
package adapter.decoupled

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import listeners.ActionListener
import app.diff.ListDiffCallback
import app.list.BlockViewFactory
import app.list.ListItem
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Базовый адаптер для списков, элементы которого создаются через [BlockViewFactory].
 */
abstract class FactoryItemsAdapter(
    private val factory: BlockViewFactory,
    private val actions: ActionListener,
) : RecyclerView.Adapter<FactoryItemViewHolder>() {

    /**
     * ObservableProperty stores the new list before afterChange runs. getItemCount therefore
     * already sees it while updates are dispatched, and DiffUtil runs synchronously on the thread
     * that assigned it.
     */
    var items: List<ListItem> by object : ObservableProperty<List<ListItem>>(listOf()) {
        override fun afterChange(property: KProperty<*>, oldValue: List<ListItem>, newValue: List<ListItem>) {
            val diff = calculateDiff(newValue, oldValue)
            // A callback returned by the subclass wins; null falls back to ListDiffCallback over
            // the same pair of lists.
            if (diff != null) {
                DiffUtil.calculateDiff(diff).dispatchUpdatesTo(this@FactoryItemsAdapter)
            } else {
                DiffUtil.calculateDiff(ListDiffCallback(oldValue, newValue))
                    .dispatchUpdatesTo(this@FactoryItemsAdapter)
            }
        }
    }

    override fun getItemCount() = items.size
    /**
     * The returned value must be a valid layout resource id, because onCreateViewHolder inflates
     * it as is.
     */
    override fun getItemViewType(position: Int): Int = items[position].layout(factory)

    /**
     * Callback for comparing the lists; when null, [ListDiffCallback] is used.
     */
    abstract fun calculateDiff(newList: List<ListItem>, oldList: List<ListItem>): DiffUtil.Callback?

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FactoryItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return factory.create(viewType, view)
    }

    override fun onBindViewHolder(holder: FactoryItemViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun onBindViewHolder(holder: FactoryItemViewHolder, position: Int, payloads: MutableList<Any>) {
        bindItemWithPayloads(holder, position, payloads)
    }

    open fun bindItem(holder: FactoryItemViewHolder, position: Int) {
        holder.bind(items[position], actions)
    }

    open fun bindItemWithPayloads(holder: FactoryItemViewHolder, position: Int, payloads: List<Any>) {
        // Only the first payload reaches the holder; any others in the same batch are dropped. An
        // empty list means a full rebind.
        val payload = payloads.firstOrNull()
        if (payload != null) {
            holder.onPayloadChanged(items[position], actions, payload)
        } else {
            bindItem(holder, position)
        }
    }
}

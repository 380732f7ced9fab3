package adapter.decoupled

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.diff.ListDiffCallback
import app.layout.AdapterLayout
import app.layout.LayoutProvider
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Адаптер, заполняющий список элементами, сгенерированными через [AdapterLayout].
 */
@Suppress("UNCHECKED_CAST")
internal class ItemsAdapter(
    private val viewHolderFactory: AdapterLayout,
    private val clickListener: ((Any, Int) -> Unit)? = null,
    private val diffCallback: ListDiffCallback<LayoutProvider>? = null,
) : RecyclerView.Adapter<RowViewHolder<*>>() {

    var items: List<LayoutProvider> by object : ObservableProperty<List<LayoutProvider>>(listOf()) {
        override fun afterChange(property: KProperty<*>, oldValue: List<LayoutProvider>, newValue: List<LayoutProvider>) {
            // If a callback was passed in as diffCallback, that same instance is reused for every
            // update. Otherwise a new ListDiffCallback is built per change.
            val diff = diffCallback
            if (diff != null) {
                DiffUtil.calculateDiff(diff.withNewList(newValue).withOldList(oldValue)).dispatchUpdatesTo(this@ItemsAdapter)
            } else {
                DiffUtil.calculateDiff(ListDiffCallback(oldValue, newValue)).dispatchUpdatesTo(this@ItemsAdapter)
            }
        }
    }

    override fun getItemCount() = items.size
    /**
     * As in FactoryItemsAdapter, the view type doubles as the layout resource id inflated in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = items[position].layout(viewHolderFactory)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder<*> {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // The factory must return a RowViewHolder for this view type, or the cast throws.
        return viewHolderFactory.createViewHolder(viewType, view) as RowViewHolder<*>
    }

    override fun onBindViewHolder(holder: RowViewHolder<*>, position: Int) {
        bindItem(holder, position)
    }

    open fun bindItem(holder: RowViewHolder<*>, position: Int) {
        // clickListener is passed through as given and may be null.
        holder.bind(items[position], clickListener)
    }
}

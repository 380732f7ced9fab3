/*
 * Keeps list-row selection in a SelectionListener keyed by bindingAdapterPosition rather than in
 * the holder. Each bind installs a click handler that toggles it, or calls onAction on the
 * inherited listener when the row is selectable and already selected.
 */
package selection2

import androidx.databinding.ViewDataBinding
import app.extensions.setOnClickAction
import ui.expandable.BindingViewHolder
import ui.listeners.SelectionListener

/**
 * Base class for implementing selection of items in [RecyclerView]
 */
abstract class SelectableViewHolder(binding: ViewDataBinding) :
    BindingViewHolder(binding) {

    /**
     * The default callback lets isSelected and toggleSelection work before setSelectionCallback is
     * called; setting null makes isSelected false and toggling a no-op.
     */
    private var selectionCallback: SelectionListener? = DefaultSelectionCallback()

    override fun bind(data: Any?) {
        super.bind(data)
        itemView.setOnClickAction {
            if (!isSelectable) {
                toggleSelection()
            } else {
                if (isSelected) {
                    listener?.onAction()
                } else {
                    toggleSelection()
                }
            }
        }
    }

    protected abstract val isSelectable: Boolean

    val isSelected: Boolean
        get() = selectionCallback?.isSelected(bindingAdapterPosition) ?: false

    fun setSelectionCallback(selectionCallback: SelectionListener?) {
        this.selectionCallback = selectionCallback
    }

    /**
     * A bare call flips the current state, while an explicit value sets it.
     */
    fun toggleSelection(selected: Boolean = !isSelected) {
        selectionCallback?.setSelected(bindingAdapterPosition, selected)
    }

    private class DefaultSelectionCallback : SelectionListener()
}

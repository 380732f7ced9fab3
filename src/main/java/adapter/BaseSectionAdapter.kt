package adapter

import android.view.ViewGroup
import de.lanvivex.shared.data.Parent
import ui.expandable.LifecycleBindingViewHolder

/**
 * A list of sections: each group row (a [Parent]) is followed, while it is expanded, by the rows
 * of its children. A group row reports a tap through [onParentAction], which opens or closes that
 * group; with [LayoutType.SINGLE] opening a group closes the one open before.
 */
abstract class BaseSectionAdapter : BaseListAdapter<Any>(), ParentProvider, ParentClickListener {

    enum class LayoutType { SINGLE, MULTIPLE }

    abstract fun getLayoutType(): LayoutType

    /** The holder of a child row. */
    abstract fun createSingleHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*>

    /** The holder of a group row. */
    abstract fun createGroupHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*>

    override fun getItemViewType(position: Int): Int = if (getItem(position) is Parent) TYPE_GROUP else TYPE_CHILD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> =
        if (viewType == TYPE_GROUP) createGroupHolder(parent, viewType) else createSingleHolder(parent, viewType)

    /** The group that the row at [i] is, or belongs to. */
    override fun getParentAt(i: Int): Parent = items.subList(0, i + 1).last { it is Parent } as Parent

    override fun onParentAction(parent: Parent, position: Int) {
        if (parent.isExpanded) {
            collapse(parent)
        } else {
            if (getLayoutType() == LayoutType.SINGLE) {
                items.filter { it is Parent && it.isExpanded && it !== parent }.forEach { collapse(it as Parent) }
            }
            expand(parent)
        }
    }

    private fun expand(parent: Parent) {
        val at = items.indexOfFirst { it === parent }
        parent.isExpanded = true
        items.addAll(at + 1, parent.child)
        notifyItemChanged(at)
        notifyItemRangeInserted(at + 1, parent.child.size)
    }

    private fun collapse(parent: Parent) {
        val at = items.indexOfFirst { it === parent }
        parent.isExpanded = false
        // The rows after the group up to the next group are its children.
        var count = 0
        while (at + 1 < items.size && items[at + 1] !is Parent) {
            items.removeAt(at + 1)
            count++
        }
        notifyItemChanged(at)
        notifyItemRangeRemoved(at + 1, count)
    }

    companion object {
        const val TYPE_GROUP = 1
        const val TYPE_CHILD = 2
    }
}

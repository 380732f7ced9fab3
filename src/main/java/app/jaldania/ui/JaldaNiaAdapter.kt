/*
 * Binds JaldaNiaItemUiModel items into JaldaNiaViewHolder rows on top of DiffListAdapter, which
 * supplies the list, the inflater and the diffing flow. Each bind runs the base binding first and
 * then sizes the row. After setDecorated(true), every item gets an equal share of the screen width
 * left over once the paddings and gaps of JaldaNiaItemDecoration are taken out; otherwise the item
 * wraps its content. The inner DiffCallback matches items by id and reports a selection change as
 * a payload instead of a full rebind.
 */
package app.jaldania.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import adapter.DiffListAdapter
import app.diff.ListDiffCallback
import app.ui.binding3.JaldaNiaItemBinding
import de.lanvivex.product.ui.fragment.product.jaldania.model.JaldaNiaItemUiModel
import dimension.DimensionConverter
import jaldania.JaldaNiaViewHolder
import listeners.ItemClickListener
import ui.expandable.ItemViewHolder

class JaldaNiaAdapter(
    private val isTablet: Boolean,
    action: ItemClickListener
) : DiffListAdapter<JaldaNiaItemUiModel>(
    actionListener = action
) {
    override fun getItemId(position: Int): Long {
        return getItem(position).id.toLong()
    }

    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Width is applied after the base bind, so it also runs on payload-only rebinds. The cast
        // assumes createItemViewHolder produced every holder.
        super.onBindViewHolder(holder, position, payloads)
        (holder as JaldaNiaViewHolder).applyItemWidth()
    }

    /**
     * Read only inside applyItemWidth, so a change takes effect at each row's next bind. Rows
     * already on screen keep their width until they are rebound.
     */
    private var decorated: Boolean = false

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        return JaldaNiaViewHolder(
            JaldaNiaItemBinding.inflate(inflater, parent, false)
        )
    }

    override fun createDiffCallback(
        data: List<JaldaNiaItemUiModel>
    ): DiffUtil.Callback = DiffCallback(mutableItems, data)

    /**
     * Mirrors JaldaNiaItemDecoration: two edge paddings plus one spacing per gap. At 1080 px
     * wide, density 3, three items on a phone: (1080 - 96 - 2*36) / 3 = 304 px; integer division
     * drops the remainder.
     */
    private fun JaldaNiaViewHolder.applyItemWidth() {
        if (decorated) {
            val screenWidth = itemView.context.resources.displayMetrics.widthPixels
            val edge = if (isTablet) 24 else 16
            val recyclerSidePaddings = DimensionConverter.dp(edge, itemView.context) * 2
            // SPACING * 3 / 2 evaluates to 12 before conversion, which is the same expression the
            // decoration uses, so both stay in step if SPACING changes.
            val itemOffsets = DimensionConverter.dp(JaldaNiaItemDecoration.SPACING * 3 / 2, itemView.context) * (items.size - 1)
            val itemWidth = (screenWidth - recyclerSidePaddings - itemOffsets) / items.size

            setItemWidth(itemWidth)
        } else {
            wrapContentWidth()
        }
    }

    fun setDecorated(decorated: Boolean) {
        this.decorated = decorated
    }

    inner class DiffCallback(
        oldList: List<JaldaNiaItemUiModel>,
        newList: List<JaldaNiaItemUiModel>
    ) : ListDiffCallback<JaldaNiaItemUiModel>(oldList, newList) {
        override fun areObjectsEqual(
            oldItem: JaldaNiaItemUiModel,
            newItem: JaldaNiaItemUiModel
        ): Boolean {
            return (oldItem.id == newItem.id) && (oldItem.isSelected == newItem.isSelected)
        }

        override fun haveSameHash(
            oldItem: JaldaNiaItemUiModel,
            newItem: JaldaNiaItemUiModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun buildChangePayload(
            oldItem: JaldaNiaItemUiModel,
            newItem: JaldaNiaItemUiModel
        ): Any? {
            val changedFields = buildSet {
                if(oldItem.isSelected != newItem.isSelected){
                    add("isSelected")
                }
            }

            // Returns a set naming the changed fields, which here can only be "isSelected", or
            // null when the selection is unchanged.
            return changedFields.takeIf { it.isNotEmpty() }
        }
    }
}

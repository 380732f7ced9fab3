package product.block

import listeners.ActionListener
import adapter.FocusAware
import adapter.FooterAdapter
import androidx.recyclerview.widget.DiffUtil
import app.list.BlockViewFactory
import adapter.decoupled.FactoryItemsAdapter
import app.ui.diff.ItemDiffCallback

class ProductBlockAdapter(
    productBlockActions: ActionListener,
    factory: BlockViewFactory
) : FactoryItemsAdapter(factory, productBlockActions), FooterAdapter, FocusAware {

    /**
     * ItemDiffCallback receives the new list first and the old list second; both lists are
     * untyped.
     */
    override fun calculateDiff(new: List<*>, old: List<*>): DiffUtil.Callback? {
        return ItemDiffCallback(new, old)
    }
}

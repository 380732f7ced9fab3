/*
 * Adapter for product blocks built from a factory. Row actions go to the given listener, and list
 * updates are diffed item by item.
 */
package product.block

import listeners.ActionListener
import adapter.FocusAware
import adapter.FooterAdapter
import androidx.recyclerview.widget.DiffUtil
import app.list.BlockViewFactory
import adapter.decoupled.FactoryItemsAdapter
import app.ui.diff.ItemDiffCallback
import app.list.ListItem

class ProductBlockAdapter(
    productBlockActions: ActionListener,
    factory: BlockViewFactory
) : FactoryItemsAdapter(factory, productBlockActions), FooterAdapter, FocusAware {

    override fun calculateDiff(newList: List<ListItem>, oldList: List<ListItem>): DiffUtil.Callback? {
        // The callback takes the old list first, which is the reverse of this method's parameter
        // order.
        return ItemDiffCallback(oldList, newList)
    }
}

/*
 * Shows cart blocks whose views come from a BlockViewFactory, with the action listener handed to
 * the base adapter and the impression tracker exposed as the footer. Its diff callback matches
 * ListItem rows by their identity, compares them by their content identity, and flags a change
 * payload when their payloads differ.
 */
package app.cart.adapters

import android.view.View
import adapter.FooterAdapter
import adapter.decoupled.FactoryItemsAdapter
import listeners.ActionListener
import app.diff.ListDiffCallback
import app.impression.ImpressionTracker
import app.list.BlockViewFactory
import app.list.ListItem

class CartBlockAdapter(
    private val impressionTracker: ImpressionTracker,
    cartBlockActions: ActionListener,
    factory: BlockViewFactory,
) : FactoryItemsAdapter(factory, cartBlockActions), FooterAdapter {

    // Both the base adapter and the interface provide this; the interface's default wins.
    override fun onViewFocused(view: View) {
        super<FooterAdapter>.onViewFocused(view)
    }

    override fun getFooter(): ImpressionTracker {
        return impressionTracker
    }

    override fun calculateDiff(
        newList: List<ListItem>,
        oldList: List<ListItem>
    ) = BlockDiffCallback(oldList, newList)

    /**
     * Receives the lists as (old, new), which calculateDiff passes by name even though its own
     * parameters are (new, old).
     */
    inner class BlockDiffCallback(oldList: List<ListItem>, newList: List<ListItem>) :
        ListDiffCallback<Any?>(oldList, newList) {

        // Both items are cast to ListItem, so a row of any other type throws ClassCastException
        // during diffing.
        override fun haveSameHash(oldItem: Any?, newItem: Any?) =
            (oldItem as ListItem).diffUtilsItemIdentity() == (newItem as ListItem).diffUtilsItemIdentity()

        override fun areObjectsEqual(oldItem: Any?, newItem: Any?): Boolean {
            return (oldItem as ListItem).diffUtilsContentIdentity() == (newItem as ListItem).diffUtilsContentIdentity()
        }

        override fun buildChangePayload(oldItem: Any?, newItem: Any?): Any? {
            // A fresh Any() is only a non-null marker that the payloads changed; it carries no
            // data itself.
            return if ((oldItem as ListItem).payloads() != (newItem as ListItem).payloads()) Any()
            else super.buildChangePayload(oldItem, newItem)
        }
    }

}

/*
 * Adapts the untyped callbacks of ListDiffCallback to ListItem. Item identity decides whether two
 * entries are the same row, content identity decides whether that row changed, and payloads decide
 * what change payload is returned.
 */
package app.ui.diff

import app.diff.ListDiffCallback
import app.list.ListItem

class ItemDiffCallback(
    oldList: List<ListItem>,
    newList: List<ListItem>
) : ListDiffCallback<Any?>(oldList, newList) {
    /**
     * A null or non-ListItem element makes the cast throw.
     */
    override fun areObjectsEqual(oldItem: Any?, newItem: Any?): Boolean {
        return hasSameContent(oldItem as ListItem, newItem as ListItem)
    }

    override fun haveSameHash(oldItem: Any?, newItem: Any?): Boolean {
        return hasSameItem(oldItem as ListItem, newItem as ListItem)
    }

    override fun buildChangePayload(oldItem: Any?, newItem: Any?): Any? {
        return createChangePayload(oldItem as ListItem, newItem as ListItem)
    }

    fun hasSameContent(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem.diffUtilsContentIdentity() == newItem.diffUtilsContentIdentity()
    }

    fun hasSameItem(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem.diffUtilsItemIdentity() == newItem.diffUtilsItemIdentity()
    }

    /**
     * Equal payloads defer to the superclass. Unequal payloads return a fresh Any(), which is
     * non-null and equals only itself.
     */
    fun createChangePayload(oldItem: ListItem, newItem: ListItem): Any? {
        return if (oldItem.payloads() == newItem.payloads()) {
            super.buildChangePayload(oldItem, newItem)
        } else {
            Any()
        }
    }
}

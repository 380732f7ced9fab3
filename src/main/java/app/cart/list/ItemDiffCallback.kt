package app.cart.list

import app.diff.ListDiffCallback
import app.listitem.ListItem

class ItemDiffCallback(oldList: List<*>, newList: List<*>) :
    ListDiffCallback<Any>(oldList, newList) {

    override fun buildChangePayload(oldItem: Any, newItem: Any): Any? =
        countChangePayload(oldItem as ListItem, newItem as ListItem)

    fun countChangePayload(oldItem: ListItem, newItem: ListItem): Any? {
        // SupportItem pairs get a payload with the new count only when their counts differ; other
        // pairs use the base rule.
        return if (oldItem is ListItem.SupportItem && newItem is ListItem.SupportItem)
            if (oldItem.count != newItem.count)
                PaymentActionListener(newItem.count) else null
        else super.buildChangePayload(oldItem, newItem)
    }
}

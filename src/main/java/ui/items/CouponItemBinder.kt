/*
 * List item holder that casts its item to DeliveryInfoProvider and shows its delivery info in the
 * carriers view. The cast throws for any other item type.
 */
package ui.items

import adapter.decoupled.FactoryItemViewHolder
import app.delivery2.DeliveryInfoProvider
import listeners.ActionListener
import app.list.ListItem
import app.ui.binding3.CarriersBinding

class CouponItemBinder(binding: CarriersBinding) : FactoryItemViewHolder(binding) {

    override fun bind(item: ListItem, actions: ActionListener) =
        bindItem(item as DeliveryInfoProvider, actions)

    fun bindItem(item: DeliveryInfoProvider, actions: ActionListener) {
        (binding as CarriersBinding).apply {
            carriersView.showCarriersInfo(item.deliveryInfo)
        }
    }

}

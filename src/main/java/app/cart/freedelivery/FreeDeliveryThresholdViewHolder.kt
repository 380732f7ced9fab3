/*
 * Binds a free-delivery threshold row: full binds and payload updates both push the whole
 * FreeDeliveryThresholdUi into the threshold view, and the info click reports the item's
 * description bullets through the ActionListener.
 */
package app.cart.freedelivery

import app.cart.binding.CartThresholdBinding
import app.cart.item.ProductAction
import listeners.ActionListener
import app.list.ListItem
import adapter.decoupled.FactoryItemViewHolder
import de.lanvivex.cart.ui.model.FreeDeliveryThresholdUi

/**
 * Вью холдер для отображения порога бесплатной доставки.
 */
class FreeDeliveryThresholdViewHolder(binding: CartThresholdBinding) :
    FactoryItemViewHolder(binding) {

    override fun bind(item: ListItem, actions: ActionListener) {
        // The cast throws ClassCastException if this holder is handed any other ListItem.
        bindItem(item as FreeDeliveryThresholdUi, actions)
    }

    override fun onPayloadChanged(item: ListItem, actions: ActionListener, payload: Any) {
        bindItemWithPayload(item as FreeDeliveryThresholdUi, actions, payload)
    }

    fun bindItem(item: FreeDeliveryThresholdUi, actions: ActionListener) {
        (binding as CartThresholdBinding).threshold.setData(item)
        binding.threshold.setInfoClick {
            // The callback argument becomes the first argument of onAction alongside the item's
            // bullets.
            showDescriptionBullets(actions, item, it)
        }
    }

    fun bindItemWithPayload(
        item: FreeDeliveryThresholdUi,
        actions: ActionListener,
        payload: Any,
    ) {
        // The payload only goes to the base handler; the view is then refreshed from the whole
        // item, while the info-click listener set in bindItem keeps the item it captured then.
        super.onPayloadChanged(item, actions, payload)
        (binding as CartThresholdBinding).threshold.setData(item)
    }

    companion object {
        private fun showDescriptionBullets(
            actions: ActionListener,
            item: FreeDeliveryThresholdUi,
            it: Int,
        ) {
            actions.onAction(it, ProductAction.ThresholdInfoClicked(item.descriptionBullets))
        }
    }
}

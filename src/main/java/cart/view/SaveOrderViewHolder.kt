/*
 * Binds the save-order block in the cart and turns its two user inputs into ProductActions. A
 * change of the checked state is reported to the collector and then sent as SaveOrderStateChanged.
 * A more-info tap sends the page id of the tapped button. A full bind and a payload update run the
 * same steps: listeners are reassigned, then the cart item and the info are applied.
 */
package cart.view

import adapter.decoupled.FactoryItemViewHolder
import app.cart.binding.SafeOrderBinding
import app.cart.item.ProductAction
import app.list.ListItem
import de.lanvivex.cart.ui.view.SaveOrderCartView
import ui.text.bindCartItem
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector
import listeners.ActionListener
import safeorder.SafeOrderBlock

class SaveOrderViewHolder(
    private val itemBinding: SafeOrderBinding
) : FactoryItemViewHolder(itemBinding) {

    override fun bind(item: ListItem, actions: ActionListener) {
        bindOrder(item as SafeOrderBlock, actions)
    }

    /**
     * Payload updates come here instead of bind.
     */
    override fun onPayloadChanged(
        item: ListItem,
        actions: ActionListener,
        payload: Any
    ) {
        bindOrderWithPayload(item as SafeOrderBlock, actions, payload)
    }

    /**
     * Both listeners are replaced each time, so they always send to the actions passed in last.
     */
    fun bindListeners(actions: ActionListener) {
        itemBinding.saveOrderView.let { safeOrderView ->
            safeOrderView.setOnCheckedChangeListener { buttonView, isChecked ->
                AsmCollector.handleCheckedChanged(buttonView, "74549657-cacb-455f-a390-7586a1792733")
                // The action carries the view's id and the new checked state.
                actions.onAction(
                    safeOrderView.id,
                    ProductAction.SaveOrderStateChanged(isChecked)
                )
            }
            // The action carries the page id of the button that was tapped.
            safeOrderView.onMoreInfoClick = SaveOrderCartView.MoreInfoClickListener { button ->
                actions.onAction(
                    itemBinding.saveOrderView.id,
                    ProductAction.SaveOrderMoreInfoClicked(button.pageId)
                )
            }
        }

    }

    fun bindOrder(item: SafeOrderBlock, actions: ActionListener) {
        bindListeners(actions)
        itemBinding.saveOrderView.bindCartItem(item)
        itemBinding.saveOrderView.safeOrderInfo = item.info
    }

    /**
     * Repeats the same steps as bindOrder, so a payload update refreshes the listeners, the cart
     * item and the info together.
     */
    fun bindOrderWithPayload(item: SafeOrderBlock, actions: ActionListener, payload: Any) {
        bindListeners(actions)
        itemBinding.saveOrderView.bindCartItem(item)
        itemBinding.saveOrderView.safeOrderInfo = item.info
    }

}

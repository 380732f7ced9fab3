/*
 * Maps cart list models to row layouts and builds the matching view holders. getLayoutRes turns a
 * model into a layout id, and createViewHolder takes such an id as its view type and returns a
 * holder wrapping the binding inflated for that layout. Both methods must name the same six layout
 * ids, or a model would get a layout with no holder.
 */
package cart.ui

import adapter.decoupled.FactoryItemViewHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.cart.binding.CartDeliveryDisclaimerBinding
import app.cart.binding.CartHolderBinding
import app.cart.binding.CartThresholdBinding
import app.cart.binding.FreeCartBeldeLixBinding
import app.cart.binding.SafeOrderBinding
import app.cart.binding.SoldByBinding
import app.cart.freedelivery.FreeDeliveryThresholdViewHolder
import app.cart.item.CartItemHolder
import app.cart.resources.CartLayoutIds
import app.list.BlockViewFactory
import app.list.ListItem
import cart.ui.block.CartHolderUiModel
import cart.ui.block.BeldeLixUiModel
import cart.ui.block.SoldByHeaderUiModel
import cart.view.CartDisclaimerViewHolder
import cart.view.CartBeldeLixViewHolder
import cart.view.CartLinkViewHolder
import cart.view.SaveOrderViewHolder
import de.lanvivex.cart.ui.model.CartDisclaimerUIModel
import de.lanvivex.cart.ui.model.FreeDeliveryThresholdUi
import safeorder.SafeOrderBlock

class CartItemViewHolderFactory : BlockViewFactory {

    /**
     * Checks run top to bottom and the first matching type wins. For example, a
     * SoldByHeaderUiModel yields row_sold_by, which createViewHolder turns into a
     * CartLinkViewHolder. Any other model throws IllegalArgumentException.
     */
    @LayoutRes override fun getLayoutRes(uiModel: ListItem): Int = when (uiModel) {
        is BeldeLixUiModel -> CartLayoutIds.row_free_cart_expert_check
        is CartHolderUiModel -> CartLayoutIds.layout_cart_holder
        is SoldByHeaderUiModel -> CartLayoutIds.row_sold_by
        is SafeOrderBlock -> CartLayoutIds.row_safe_order
        is FreeDeliveryThresholdUi -> CartLayoutIds.row_cart_threshold
        is CartDisclaimerUIModel -> CartLayoutIds.row_cart_delivery_disclaimer
        else -> throw IllegalArgumentException("Given argument can not be handled")
    }

    /**
     * Each branch inflates into the given view as parent without attaching to it, so layout params
     * come from that parent. The cast throws ClassCastException if the view is not a ViewGroup,
     * and an unknown view type throws IllegalStateException.
     */
    override fun createViewHolder(viewType: Int, view: View): FactoryItemViewHolder {
        return when (viewType) {
            CartLayoutIds.row_free_cart_expert_check -> CartBeldeLixViewHolder(
                itemBinding = FreeCartBeldeLixBinding.inflate(view.inflaterFrom(), view as ViewGroup, false)
            )
            CartLayoutIds.layout_cart_holder -> CartItemHolder(
                binding = CartHolderBinding.inflate(
                    view.inflaterFrom(),
                    view as ViewGroup,
                    false
                )
            )
            CartLayoutIds.row_sold_by -> CartLinkViewHolder(
                itemBinding = SoldByBinding.inflate(view.inflaterFrom(), view as ViewGroup, false)
            )
            CartLayoutIds.row_safe_order -> SaveOrderViewHolder(
                itemBinding = SafeOrderBinding.inflate(view.inflaterFrom(), view as ViewGroup, false)
            )
            CartLayoutIds.row_cart_threshold -> FreeDeliveryThresholdViewHolder(
                binding = CartThresholdBinding.inflate(view.inflaterFrom(), view as ViewGroup, false)
            )
            CartLayoutIds.row_cart_delivery_disclaimer -> CartDisclaimerViewHolder(
                itemBinding = CartDeliveryDisclaimerBinding.inflate(view.inflaterFrom(), view as ViewGroup, false)
            )
            else -> throw IllegalStateException("Given argument can not be handled")
        }
    }

    /**
     * Uses the view's own context, so inflated rows take its theme.
     */
    private fun View.inflaterFrom(): LayoutInflater = LayoutInflater.from(context)
}

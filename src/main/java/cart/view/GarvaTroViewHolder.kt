/*
 * Binds a product tile in the cart from any of four layout bindings, each supplying its nested
 * tile binding as details. bind pushes the model into the data binding, wires item, info and
 * basket clicks, reports an impression, applies the basket state and routes VAT link clicks. Every
 * click is sent to the holder's listener with -1 as the id and a CartAction. Item, info and basket
 * actions carry bindingAdapterPosition. bindBasketState can also be called on its own to update
 * the basket button without a full bind.
 */
package cart.view

import actions.CartAction
import adapter.FooterAdapter
import androidx.databinding.ViewDataBinding
import app.ui.binding4.CompanyContentBinding
import app.ui.binding4.CompanyVatContentBinding
import app.ui.binding4.MinicardContentBinding
import app.ui.binding4.MinicardContentVatBinding
import app.ui.binding4.ProductTileBinding
import app.cart.resources.CartLimits
import app.extensions.setOnClickAction
import app.impression.ImpressionTracker
import cart.ui.block.GarvaTroUiModel
import de.lanvivex.shared.data.Link
import de.lanvivex.ui.component.button.BasketButton
import ui.expandable.LifecycleBindingViewHolder

/**
 * binding is the whole row, and details is the tile binding nested inside it, which holds the
 * hazard view and basket button.
 */
class GarvaTroViewHolder(
    binding: ViewDataBinding,
    val details: ProductTileBinding
) : LifecycleBindingViewHolder<ViewDataBinding>(binding) {

    /**
     * Resolved on first use from the FooterAdapter's footer and cached, so a null stays null for
     * this holder.
     */
    private val impressionTracker by lazy {
        findTracker()
    }
    private fun findTracker(): ImpressionTracker? =
        (bindingAdapter as? FooterAdapter)?.footer

    /**
     * Each secondary constructor picks the nested tile binding from its own layout type.
     */
    constructor(binding: MinicardContentBinding) : this(binding, binding.header)
    constructor(binding: MinicardContentVatBinding) : this(binding, binding.detailsBinding)
    constructor(binding: CompanyContentBinding) : this(binding, binding.layoutMinicardDetails)
    constructor(binding: CompanyVatContentBinding) : this(binding, binding.layoutMinicardDetails)

    override fun bind(details: Any?) {
        // The superclass bind runs first, before the model is applied.
        super.bind(details)
        // A null detail throws IllegalArgumentException, and a non-GarvaTroUiModel fails the cast.
        val item = requireNotNull(details) as GarvaTroUiModel
        with(binding) {
            // The model is set on the layout variable whose id is CartLimits.maxItems, and
            // executePendingBindings applies it now, not on the next frame.
            setVariable(CartLimits.maxItems, item)
            executePendingBindings()
            // All handlers are reassigned on each bind.
            itemView.setOnClickAction {
                onItemClick(this@GarvaTroViewHolder)
            }
            this@GarvaTroViewHolder.details.hazardView.infoBtnClick = {
                onInfoClick(this@GarvaTroViewHolder)
            }
            this@GarvaTroViewHolder.details.basketButton.setOnClickAction {
                onBasketClick(this@GarvaTroViewHolder)
            }
        }
        // Impression key example: product 42 gives "garvaTro|42".
        impressionTracker?.trackImpression("garvaTro|${item.productId}", binding.root)
        // Applies the basket state from the model, the same path an external state update uses.
        bindBasketState(item.basketState)
        val setLinksClickListener = { link: Link ->
            onVatLinkClick(this, link)
        }
        // Gives every VAT link the same handler; with no VAT or no links, nothing is set.
        item.vat?.links?.apply { forEach { view -> view.onClick = setLinksClickListener } }
    }

    fun bindBasketState(state: BasketButton.BasketButtonState) {
        details.basketButton.setState(state)
    }

    companion object {
        /**
         * The position is read when the click happens, not when the row was bound.
         */
        private fun onItemClick(holder: GarvaTroViewHolder) {
            holder.listener?.onAction(
                -1,
                CartAction.ItemClicked(holder.bindingAdapterPosition)
            )
        }

        private fun onInfoClick(holder: GarvaTroViewHolder) {
            holder.listener?.onAction(
                -1,
                CartAction.InfoClicked(holder.bindingAdapterPosition)
            )
        }

        private fun onBasketClick(holder: GarvaTroViewHolder) {
            holder.listener?.onAction(
                -1,
                CartAction.BasketClicked(holder.bindingAdapterPosition)
            )
        }

        /**
         * A link action carries the Link itself, not a position.
         */
        private fun onVatLinkClick(holder: GarvaTroViewHolder, link: Link) {
            holder.listener?.onAction(
                -1,
                CartAction.VatLinkClicked(link)
            )
        }
    }
}

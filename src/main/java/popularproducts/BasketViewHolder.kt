/*
 * Binds one popular-product card and turns its clicks into BasketAction events for the adapter's
 * listener. Each secondary constructor pairs a layout binding with its nested product-tile
 * binding. The click handlers use that tile's basket button, hazard view and bottom layout. A full
 * bind sets the item on the binding, wires every handler and logs an impression. A payload bind
 * refreshes only the binding, the basket button and the card click, and leaves the hazard, VAT
 * link and impression setup from the last full bind.
 */
package popularproducts

import android.view.View
import androidx.databinding.ViewDataBinding
import adapter.FooterAdapter
import app.extensions.setOnClickHandler
import app.impression.ImpressionTracker
import app.resources9.Dimens
import app.ui.binding4.CompanyContentBinding
import app.ui.binding4.CompanyVatContentBinding
import app.ui.binding4.MinicardContentBinding
import app.ui.binding4.MinicardContentVatBinding
import app.ui.binding4.ProductTileBinding
import de.lanvivex.domain.system.data.LinkUI
import de.lanvivex.shared.data.Link
import product3.PopularProductUiModel
import ui.expandable.LifecycleBindingViewHolder

class BasketViewHolder(binding: ViewDataBinding, private val details: ProductTileBinding)
    : LifecycleBindingViewHolder<ViewDataBinding>(binding)
{
    constructor(binding: MinicardContentVatBinding) : this(binding, binding.detailsBinding)
    constructor(binding: MinicardContentBinding) : this(binding, binding.header)
    constructor(binding: CompanyVatContentBinding) : this(binding, binding.layoutMinicardDetails)
    constructor(binding: CompanyContentBinding) : this(binding, binding.layoutMinicardDetails)

    /**
     * Resolved once, on first access, from the bound adapter if it is a FooterAdapter. The result,
     * null included, is kept for all later binds.
     */
    private val impressionTrackerLazy = lazy {
        bindingAdapter
            .let { it as? FooterAdapter }
            ?.footer
    }

    private val impressionTracker: ImpressionTracker?
        get() = impressionTrackerLazy.value

    override fun bind(data: Any?) {
        super.bind(data)
        val item = checkNotNull(data) as PopularProductUiModel

        binding.setVariable(Dimens.largeMargin, item)
        // Pending bindings are applied immediately rather than on the next frame.
        binding.executePendingBindings()

        bindBasketButton(item)
        bindItemClick(item)

        details.hazardView.infoBtnClick = {
            onInfoClick(item)
        }

        val vat = item.vat
        val uiAction = ::onLinkClick

        if (vat != null) {
            // When the VAT has a link list, each link reports its clicks through onLinkClick.
            vat.links?.forEach {
                it.onClick = uiAction
            }
        }
        // The impression key joins a fixed prefix and the id, so productId 42 gives
        // "popularProduct|42".
        impressionTracker?.trackImpression(
            vendorId = "popularProduct|${item.productId}",
            view = binding.root,
        )
    }

    override fun bindWithPayloads(data: Any?, payloads: List<Any?>) {
        super.bindWithPayloads(data, payloads)
        val item = checkNotNull(data) as PopularProductUiModel

        binding.setVariable(Dimens.largeMargin, item)
        binding.executePendingBindings()

        bindBasketButton(item)
        bindItemClick(item)
    }

    private fun onLinkClick(link: Link) {
        // VAT link clicks report -1 instead of a view id.
        listener?.onAction(
            -1,
            BasketAction.VatAction(link)
        )
    }

    private fun onInfoClick(item: PopularProductUiModel) {
        listener
            ?.onAction(
                details.hazardView.id,
                BasketAction.HazardAction(item)
            )
    }

    private fun bindBasketButton(item: PopularProductUiModel) {
        details.basketButton.setOnClickHandler { view ->
            listener
                ?.onAction(
                    view.id,
                    BasketAction.BasketItemAction(
                        item = item,
                        totalCount = bindingAdapter
                            ?.itemCount
                            ?: 0
                    )
                )
        }
    }

    private fun bindItemClick(item: PopularProductUiModel) {
        itemView.setOnClickHandler {
            listener
                ?.onAction(
                    details.bottomLayout.id,
                    BasketAction.ProductAction(item)
                )
        }
    }
}

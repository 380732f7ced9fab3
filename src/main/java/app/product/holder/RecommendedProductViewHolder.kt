/*
 * Binds a RecommendedUiModel into one of four product tile layouts and sends its clicks to the
 * holder's listener as basket-row actions. Each constructor picks the tile sub-binding used as
 * details. bind sets the data variable and every click handler and reports an impression.
 * bindWithPayloads refreshes only the data, the basket button and the item click.
 */
package app.product.holder

import adapter.FooterAdapter
import androidx.databinding.ViewDataBinding
import app.basket.list.BasketRowState.Basket
import app.basket.list.BasketRowState.Hazard
import app.basket.list.BasketRowState.Product
import app.basket.list.BasketRowState.Vat
import app.extensions.setOnClickHandler
import app.product.ui.RecommendedUiModel
import app.resources8.AlphabetOffsets
import app.ui.binding4.CompanyContentBinding
import app.ui.binding4.CompanyVatContentBinding
import app.ui.binding4.MinicardContentBinding
import app.ui.binding4.MinicardContentVatBinding
import app.ui.binding4.ProductTileBinding
import de.lanvivex.shared.data.Link
import ui.expandable.LifecycleBindingViewHolder

class RecommendedProductViewHolder(binding: ViewDataBinding, val details: ProductTileBinding) :
    LifecycleBindingViewHolder<ViewDataBinding>(binding) {

    constructor(binding: MinicardContentBinding) : this(binding, binding.header)

    constructor(binding: MinicardContentVatBinding) : this(binding, binding.detailsBinding)

    constructor(binding: CompanyContentBinding) : this(binding, binding.layoutMinicardDetails)

    constructor(binding: CompanyVatContentBinding) : this(binding, binding.layoutMinicardDetails)

    /**
     * Resolved once, on first access: the footer of the adapter if that adapter is a
     * FooterAdapter, otherwise null; a null result is cached as well.
     */
    private val presenterLazy = lazy {
        (bindingAdapter as? FooterAdapter)?.footer
    }

    private val presenter by presenterLazy

    private fun bindBasketButton(item: RecommendedUiModel) {
        val btn = details.basketButton
        btn.setOnClickHandler {
            // The action carries the adapter's current item count, or 0 when the holder is not
            // attached to an adapter.
            listener?.onAction(it.id, Basket(item, bindingAdapter?.itemCount ?: 0))
        }
    }

    private fun bindItemView(item: RecommendedUiModel) {
        itemView.setOnClickHandler {
            listener?.onAction(details.bottomLayout.id, Product(item))
        }
    }

    override fun bind(obj: Any?) {
        super.bind(obj)

        // Throws on null and on any object that is not a RecommendedUiModel.
        val item = checkNotNull(obj) as RecommendedUiModel
        binding.setVariable(AlphabetOffsets.MIDDLE_OFFSET, item)
        binding.executePendingBindings()

        bindBasketButton(item)

        bindItemView(item)

        details.hazardView.infoBtnClick = {
            listener?.onAction(details.hazardView.id, Hazard(item))
        }

        // Every VAT link gets the same handler, which sends action id -1; nothing is set when vat
        // or links is null.
        val function: (Link) -> Unit = { listener?.onAction(-1, Vat(it)) }
        item.vat?.links?.forEach { it.onClick = function }

        // For productId 42 the impression key is "recommendedProduct|42".
        presenter?.trackImpression("recommendedProduct|${item.productId}", binding.root)
    }

    override fun bindWithPayloads(obj: Any?, payloads: List<Any?>) {
        super.bindWithPayloads(obj, payloads)

        val item = checkNotNull(obj) as RecommendedUiModel
        binding.setVariable(AlphabetOffsets.MIDDLE_OFFSET, item)
        binding.executePendingBindings()

        bindBasketButton(item)

        bindItemView(item)
    }
}

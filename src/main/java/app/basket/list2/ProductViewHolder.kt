/*
 * Binds one popular-product tile from any of four layouts, all of which share a details tile with
 * the basket button, hazard view and bottom layout. A full bind sets the item variable and turns
 * basket, item, hazard and VAT link clicks into BasketAction events for the adapter's listener. It
 * also logs an impression. A payload bind only resets the item and the basket and item click
 * handlers. The impression tracker comes from the bound adapter when that adapter implements
 * FooterAdapter.
 */
package app.basket.list2

import adapter.FooterAdapter
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setOnClickHandler
import app.impression.ImpressionTracker
import app.resources7.BindingVariables
import app.search.state2.PopularProductUiModel
import app.ui.binding4.CompanyContentBinding
import app.ui.binding4.CompanyVatContentBinding
import app.ui.binding4.MinicardContentBinding
import app.ui.binding4.MinicardContentVatBinding
import app.ui.binding4.ProductTileBinding
import de.lanvivex.shared.data.Link
import ui.expandable.LifecycleBindingViewHolder

class ProductViewHolder(
    binding: ViewDataBinding,
    private val details: ProductTileBinding,
) : LifecycleBindingViewHolder(binding) {
    /**
     * Each layout constructor passes in its own details tile.
     */
    constructor(binding: MinicardContentBinding) : this(binding, binding.details)
    constructor(binding: MinicardContentVatBinding) : this(binding, binding.details)
    constructor(binding: CompanyContentBinding) : this(binding, binding.details)
    constructor(binding: CompanyVatContentBinding) : this(binding, binding.details)

    fun bindBasketButton(item: PopularProductUiModel) {
        details.btnBasket.setOnClickHandler { onBasketClick(this, item, it) }
    }

    fun bindItemClick(item: PopularProductUiModel) {
        itemView.setOnClickHandler { onProductClick(this, item, it) }
    }

    /**
     * Resolved on first access and then cached, so a null result (no FooterAdapter) stays null for
     * this holder.
     */
    private val impressionTrackerLazy: Lazy<ImpressionTracker?> = lazy { impressionTracker(this) }
    private val impressionTracker: ImpressionTracker? get() = impressionTrackerLazy.value

    override fun bind(data: Any?) {
        super.bind(data)
        // Null data throws IllegalStateException, and data of any other type fails the cast.
        val item = checkNotNull(data) as PopularProductUiModel
        binding.setVariable(BindingVariables.item, item)
        binding.o()
        bindBasketButton(item)
        bindItemClick(item)
        details.hazardView.infoBtnClick = {
            onHazardInfoClick(this, item)
        }
        // This listener is assigned to every VAT link of the item; items without VAT links get
        // none.
        val vatListener: ((link: Link) -> Unit)? = { onVatLinkClick(this, it) }
        item.vat?.links?.forEach {
            it.onClick = vatListener
        }
        // Key example: productId 42 gives "popularProduct|42".
        impressionTracker?.trackImpression("popularProduct|${item.productId}", binding.root)
    }

    override fun bindWithPayloads(data: Any?, payloads: List<Any>) {
        super.bindWithPayloads(data, payloads)
        val item = checkNotNull(data) as PopularProductUiModel
        binding.setVariable(BindingVariables.item, item)
        binding.o()
        bindBasketButton(item)
        bindItemClick(item)
    }

    private companion object {

        /**
         * Reports the clicked view's id and the bound adapter's item count, or 0 when the holder
         * is detached.
         */
        fun onBasketClick(holder: ProductViewHolder, item: PopularProductUiModel, v: View) = holder.listener?.onAction(
            v.id,
            BasketAction.Basket(item, holder.bindingAdapter?.itemCount ?: 0)
        )

        /**
         * Uses the bottom layout's id whichever view was clicked.
         */
        fun onProductClick(holder: ProductViewHolder, item: PopularProductUiModel, v: View) = holder.listener?.onAction(
            holder.details.bottomLayout.id,
            BasketAction.Product(item)
        )

        fun onHazardInfoClick(holder: ProductViewHolder, item: PopularProductUiModel) {
            holder.listener?.onAction(
                holder.details.hazardView.id,
                BasketAction.Hazard(item)
            )
        }


        fun onVatLinkClick(holder: ProductViewHolder, link: Link) {
            // NO_ID is -1L, so the action id is -1.
            holder.listener?.onAction(RecyclerView.NO_ID.toInt(), BasketAction.Vat(link))
        }

        fun impressionTracker(holder: ProductViewHolder): ImpressionTracker? {
            return (holder.bindingAdapter as? FooterAdapter)?.getFooter()
        }
    }
}

/*
 * Binds a related-product card that can come from four layout variants. Each secondary constructor
 * picks the ProductTileBinding nested in its variant, so click wiring works the same across them.
 * Taps on the card, basket, hazard info and VAT links are turned into RelatedAction values sent to
 * the adapter's listener. A full bind also records an impression when the adapter is a
 * FooterAdapter.
 */
package app.product.holder

import adapter.FooterAdapter
import androidx.databinding.ViewDataBinding
import de.lanvivex.product.ui.fragment.related.model.RelatedMinicardUIModel
import de.lanvivex.shared.data.Link
import app.extensions.setOnClickHandler
import app.impression.ImpressionTracker
import app.ui.binding4.CompanyContentBinding
import app.ui.binding4.CompanyVatContentBinding
import app.ui.binding4.MinicardContentBinding
import app.ui.binding4.MinicardContentVatBinding
import app.ui.binding4.ProductTileBinding
import popup.RelatedAction
import app.resources7.BindingVariables
import ui.expandable.LifecycleBindingViewHolder

class RelatedMinicardHolder(
        binding: ViewDataBinding,
        val details: ProductTileBinding,
) : LifecycleBindingViewHolder<ViewDataBinding>(binding) {

    constructor(binding: MinicardContentBinding) : this(binding, binding.header)
    constructor(binding: MinicardContentVatBinding) : this(binding, binding.detailsBinding)
    constructor(binding: CompanyContentBinding) : this(binding, binding.layoutMinicardDetails)
    constructor(binding: CompanyVatContentBinding) : this(binding, binding.layoutMinicardDetails)

    /**
     * Null when the adapter is not a FooterAdapter. Being lazy, the first access fixes the value
     * for the holder's lifetime.
     */
    private val tracker: ImpressionTracker? by lazy { (bindingAdapter as? FooterAdapter)?.footer }

    override fun bind(item: Any?) {
        super.bind(item)
        val model = checkNotNull(item) as RelatedMinicardUIModel
        binding.setVariable(BindingVariables.model, model)
        binding.executePendingBindings()

        bindBasketButton(model)
        bindCardClick(model)

        // Set only on a full bind; the payload path leaves the previous hazard handler, which
        // captured the earlier model, in place.
        details.hazardView.infoBtnClick = {
            listener?.onAction(details.hazardView.id, RelatedAction.HazardAction(model))
        }

        // Link clicks report -1 as the view id, as they have no view of their own.
        val linkClick: (Link) -> Unit = { listener?.onAction(-1, RelatedAction.LinkAction(it)) }

        // Every link in the model's VAT block gets the same handler; no VAT or no links means
        // nothing is set.
        model.vat?.links?.forEach { it.onClick = linkClick }

        // The impression key is "relatedProduct|" plus the product id, tied to the card's root
        // view.
        tracker?.trackImpression("relatedProduct|${model.productId}", binding.root)
    }

    /**
     * Partial rebinds refresh the model and the basket and card handlers only; hazard, links and
     * impression tracking are not redone.
     */
    override fun bindWithPayloads(item: Any?, payloads: List<Any?>) {
        super.bindWithPayloads(item, payloads)
        val model = checkNotNull(item) as RelatedMinicardUIModel
        binding.setVariable(BindingVariables.model, model)
        binding.executePendingBindings()

        bindBasketButton(model)
        bindCardClick(model)
    }

    fun bindBasketButton(model: RelatedMinicardUIModel) {
        details.basketButton.setOnClickHandler {
            listener?.onAction(it.id, RelatedAction.BasketAction(model))
        }
    }

    fun bindCardClick(model: RelatedMinicardUIModel) {
        itemView.setOnClickHandler {
            // The whole card reports the bottom layout's id, not the item view's own id.
            listener?.onAction(details.bottomLayout.id, RelatedAction.ProductAction(model))
        }
    }

}

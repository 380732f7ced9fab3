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
import related.RelatedMinicardEvent
import app.resources7.BindingVariables
import ui.expandable.LifecycleBindingViewHolder

class RelatedMinicardHolder(
        binding: ViewDataBinding,
        val details: ProductTileBinding,
) : LifecycleBindingViewHolder(binding) {

    /**
     * Each layout variant hands over its own details tile, so one holder serves all four layouts.
     */
    constructor(binding: MinicardContentBinding) : this(binding, binding.details)
    constructor(binding: MinicardContentVatBinding) : this(binding, binding.details)
    constructor(binding: CompanyContentBinding) : this(binding, binding.details)
    constructor(binding: CompanyVatContentBinding) : this(binding, binding.details)

    /**
     * Resolved only once. If first read while bindingAdapter is null, it stays null and
     * impressions are skipped for this holder.
     */
    private val tracker: ImpressionTracker? by lazy { (bindingAdapter as? FooterAdapter)?.impressionTracker }

    override fun bind(item: Any?) {
        super.bind(item)
        val model = checkNotNull(item) as RelatedMinicardUIModel
        binding.setVariable(BindingVariables.model, model)
        binding.executePendingBindings()

        bindBasketButton(model)
        bindCardClick(model)

        details.hazardView.setInfoBtnClick {
            listener?.onAction(details.hazardView.id, RelatedMinicardEvent.VatInfo(model))
        }

        // Link taps have no view of their own, so they report action id -1.
        val linkClick: (Link) -> Unit = { listener?.onAction(-1, RelatedMinicardEvent.Link(it)) }

        model.vat?.links?.forEach { it.setOnClick(linkClick) }

        // The impression key is the product id behind a fixed prefix; productId 42 gives
        // "relatedProduct|42".
        tracker?.trackImpression("relatedProduct|${model.productId}", binding.root)
    }

    /**
     * The payload path rebinds only the model and the two click handlers. The hazard info, links
     * and impression are left as set by bind.
     */
    override fun bindWithPayloads(item: Any?, payloads: MutableList<Any>) {
        super.bindWithPayloads(item, payloads)
        val model = checkNotNull(item) as RelatedMinicardUIModel
        binding.setVariable(BindingVariables.model, model)
        binding.executePendingBindings()

        bindBasketButton(model)
        bindCardClick(model)
    }

    fun bindBasketButton(model: RelatedMinicardUIModel) {
        details.btnBasket.setOnClickHandler {
            listener?.onAction(it.id, RelatedMinicardEvent.Basket(model))
        }
    }

    fun bindCardClick(model: RelatedMinicardUIModel) {
        itemView.setOnClickHandler {
            // Card clicks report bottomLayout's id, not itemView's.
            listener?.onAction(details.bottomLayout.id, RelatedMinicardEvent.Card(model))
        }
    }

}

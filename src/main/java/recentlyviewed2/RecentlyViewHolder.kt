/*
 * Row holder for a recently viewed product that works with any of the four card bindings; each
 * constructor points details at that binding's product tile. bind and bindWithPayloads push the
 * model into the binding and wire the basket, row and VAT link clicks, which reach the listener as
 * RecentlyItemAction values. Only a full bind also sets the hazard info handler and reports an
 * impression. The impression tracker is taken once, on first use, from the bound adapter when that
 * adapter is a FooterAdapter.
 */
package recentlyviewed2

import android.view.View
import listeners.ActionListener
import adapter.FooterAdapter
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import de.lanvivex.categories.recently.model.RecentlyMinicardUIModel
import de.lanvivex.domain.system.data.LinkUI
import de.lanvivex.shared.data.Link
import ui.expandable.LifecycleBindingViewHolder
import app.extensions.setOnClickHandler
import app.impression.ImpressionTracker
import app.ui.binding4.CompanyContentBinding
import app.ui.binding4.CompanyVatContentBinding
import app.ui.binding4.MinicardContentBinding
import app.ui.binding4.MinicardContentVatBinding
import app.ui.binding4.ProductTileBinding
import app.resources9.Dimens

class RecentlyViewHolder : LifecycleBindingViewHolder<ViewDataBinding> {


    /**
     * Product tile inside the card; the basket button, bottom layout and hazard view are all
     * reached through it, whichever binding this holder wraps.
     */
    val details: ProductTileBinding

    constructor(binding: MinicardContentBinding) : this(
        binding,
        binding.header
    )

    constructor(binding: MinicardContentVatBinding) : this(
        binding,
        binding.detailsBinding
    )

    constructor(binding: CompanyContentBinding) : this(
        binding,
        binding.layoutMinicardDetails
    )

    constructor(
        binding: CompanyVatContentBinding
    ) : this(binding, binding.layoutMinicardDetails)

    /**
     * All four typed constructors delegate here; the binding goes to the base class.
     */
    constructor(binding: ViewDataBinding, details: ProductTileBinding) : super(binding) {
        this.details = details
    }

    public override fun bind(`object`: Any?) {
        super.bind(`object`)
        val model =
            `object` as RecentlyMinicardUIModel? ?: throw IllegalStateException("Required value was null.")

        // The model is set under the variable id Dimens.largeMargin, and executePendingBindings
        // applies it at once rather than on the next frame.
        binding.setVariable(Dimens.largeMargin, model)
        binding.executePendingBindings()

        bindBasketButton(model)
        bindItemClick(model)
        bindVatLinks(model)
        // The hazard info handler is set only here, not in bindWithPayloads below.
        details.hazardView.infoBtnClick = object : Function0<Unit> {
            public override fun invoke() {
                onInfoButtonClick( model)
            }
        }

        // The key joins the recent prefix with productId, so productId 42 gives recent|42; when
        // there is no tracker, nothing is reported.
        impressionTracker?.trackImpression(
            "recent|${model.productId}",
            binding.root
        )
    }

    public override fun bindWithPayloads(`object`: Any?, payloads: List<Any?>) {
        super.bindWithPayloads(`object`, payloads)
        val model =
            `object` as RecentlyMinicardUIModel? ?: throw IllegalStateException("Required value was null.")

        binding.setVariable(Dimens.largeMargin, model)
        binding.executePendingBindings()

        // Click handlers are rebound with the new model, so clicks after a payload update report
        // the current item.
        bindBasketButton(model)
        bindItemClick(model)
        bindVatLinks(model)
    }

    /**
     * Resolved on first use only, so the adapter bound at that moment decides the tracker; a null
     * result is kept as well.
     */
    private val impressionTracker: ImpressionTracker? by lazy { connectTrackerExtension(this) }

    private fun bindBasketButton(model: RecentlyMinicardUIModel) {
        details.basketButton.setOnClickHandler(object : Function1<View, Unit> {
            override fun invoke(p1: View) {
                onBasketButtonClick(model, p1)
            }
        })
    }

    private fun bindItemClick(model: RecentlyMinicardUIModel) {
        itemView.setOnClickHandler(object : Function1<View, Unit> {
            override fun invoke(p1: View) {
                onItemClick(model, p1)
            }
        })
    }

    private fun bindVatLinks(model: RecentlyMinicardUIModel) {
        val onClick: (Link) -> Unit = object : Function1<Link, Unit> {
            override fun invoke(p1: Link) {
                onLinkClick(p1)
            }

        }
        // Every VAT link gets the same handler; nothing happens when vat or its links list is
        // null.
        model.vat?.links?.forEach { item: LinkUI ->
            item.onClick = onClick
        }
    }

    private fun onLinkClick(link: Link) {
        // Link clicks report UNKNOWN_CHILD_ID, which is -1, as the view id.
        listener?.onAction(UNKNOWN_CHILD_ID, RecentlyItemAction.Vat(link))
    }

    private fun onBasketButtonClick(model: RecentlyMinicardUIModel, view: View) {
        val listener: ActionListener? = listener
        if (listener != null) {
            // The id of the pressed view is passed, and the count is the bound adapter's size, or
            // 0 when no adapter is bound.
            listener.onAction(
                view.id,
                RecentlyItemAction.BasketButton(model, bindingAdapter?.itemCount ?: 0)
            )
        }
    }

    private fun onItemClick(model: RecentlyMinicardUIModel, view: View) {
        val listener: ActionListener? = listener
        if (listener != null) {
            // A row tap reports the bottom layout's id, not the id of the tapped view.
            listener.onAction(details.bottomLayout.id, RecentlyItemAction.Root(model))
        }
    }

    private fun onInfoButtonClick(model: RecentlyMinicardUIModel) {
        val listener: ActionListener? = listener
        if (listener != null) {
            listener.onAction(details.hazardView.id, RecentlyItemAction.Hazard(model))
        }
    }

    private fun connectTrackerExtension(holder: RecentlyViewHolder): ImpressionTracker? {
        val adapter: RecyclerView.Adapter<*>? = holder.bindingAdapter
        // Any adapter that is not a FooterAdapter, or no adapter at all, gives null, and then no
        // impressions are tracked.
        return if ((adapter is FooterAdapter)) adapter.getFooter() else null
    }

    companion object {
        private const val UNKNOWN_CHILD_ID = -1
    }
}

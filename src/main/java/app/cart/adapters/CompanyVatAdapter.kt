/*
 * Lists product cards and chooses one of four layouts from whether an item has a company and a VAT
 * value; every layout is bound through GarvaTroViewHolder. Updates are diffed by productId. When a
 * card's basket state changes, the diff emits the new BasketButtonState as the payload.
 * onBindViewHolder sends every bind through bindItemHolderWithPayload. There, a bind with an empty
 * payload list redraws the whole card, and a bind with payloads only calls bindBasketState, which
 * keeps the rest of the card as it is.
 */
package app.cart.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseListAdapter
import adapter.FooterAdapter
import listeners.ActionListener
import app.diff.ListDiffCallback
import app.impression.ImpressionTracker
import app.ui.binding4.CompanyContentBinding
import app.ui.binding4.CompanyVatContentBinding
import app.ui.binding4.MinicardContentBinding
import app.ui.binding4.MinicardContentVatBinding
import cart.ui.block.GarvaTroUiModel
import cart.view.GarvaTroViewHolder
import de.lanvivex.ui.component.button.BasketButton
import ui.expandable.LifecycleBindingViewHolder

class CompanyVatAdapter(
    private val impressionTracker: ImpressionTracker,
    actionListener: ActionListener,
) : BaseListAdapter<GarvaTroUiModel>(actionListener), FooterAdapter {

    override fun getFooter(): ImpressionTracker {
        return impressionTracker
    }

    override fun createDiffCallback(data: MutableList<Any?>): DiffUtil.Callback {
        // The callback compares the incoming data against the items returned by getItemsCopy,
        // which serve as the old list.
        val old = getItemsCopy()
        // The cast is unchecked, so any entry that is not a GarvaTroUiModel only fails later, when
        // the callback reads that element.
        @Suppress("UNCHECKED_CAST")
        return CompanyVatDiffCallback(data as List<GarvaTroUiModel>, old)
    }

    override fun getItemViewType(position: Int): Int {
        // A position with no item throws here instead of returning a view type.
        val item = getItem(position) ?: throw IllegalStateException("Invalid state")
        // Example: company set and vat null gives VIEW_TYPE_CONTENT (3), which onCreateViewHolder
        // maps to CompanyContentBinding. Both set gives VIEW_TYPE_CONTENT_VAT_ALL, and both null
        // gives VIEW_TYPE_CONTENT_DEFAULT.
        return when {
            item.company == null && item.vat == null -> VIEW_TYPE_CONTENT_DEFAULT
            item.company == null && item.vat != null -> VIEW_TYPE_CONTENT_VAT
            item.company != null && item.vat == null -> VIEW_TYPE_CONTENT
            else -> VIEW_TYPE_CONTENT_VAT_ALL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GarvaTroViewHolder {
        return when (viewType) {
            VIEW_TYPE_CONTENT_DEFAULT -> GarvaTroViewHolder(
                MinicardContentBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
            )
            VIEW_TYPE_CONTENT_VAT -> GarvaTroViewHolder(
                MinicardContentVatBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
            )
            VIEW_TYPE_CONTENT -> GarvaTroViewHolder(
                CompanyContentBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
            )
            else -> GarvaTroViewHolder(
                CompanyVatContentBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        // Every bind, whether or not it carries payloads, goes through the payload-aware path.
        bindItemHolderWithPayload(holder as LifecycleBindingViewHolder<*>, position, payloads)
    }

    override fun bindItemHolderWithPayload(
        holder: LifecycleBindingViewHolder<*>,
        position: Int,
        payloads: MutableList<Any?>,
    ) {
        // An empty payload list means a full bind, for example a new row or a bind that DiffUtil
        // sent without a payload.
        if (payloads.isEmpty()) {
            bindItemHolder(holder, position)
        } else {
            // Only the last (newest) payload is used, and it must be a BasketButton.BasketButtonState, which is what
            // getBasketStateDelta emits.
            val state = payloads.lastOrNull() as BasketButton.BasketButtonState
            (holder as GarvaTroViewHolder).bindBasketState(state)
        }
    }

    class CompanyVatDiffCallback(
        new: List<GarvaTroUiModel>,
        old: List<GarvaTroUiModel>,
    ) : ListDiffCallback<GarvaTroUiModel>(old, new) {

        /**
         * Only identity is overridden here; content equality is left to the base ListDiffCallback.
         */
        override fun haveSameHash(oldItem: GarvaTroUiModel, newItem: GarvaTroUiModel) =
            isSameItemId(oldItem, newItem)

        override fun buildChangePayload(oldItem: GarvaTroUiModel, newItem: GarvaTroUiModel) =
            getBasketStateDelta(oldItem, newItem)

        private fun isSameItemId(
            old: GarvaTroUiModel,
            new: GarvaTroUiModel
        ) = old.productId == new.productId

        private fun getBasketStateDelta(
            old: GarvaTroUiModel,
            new: GarvaTroUiModel,
        ): Any? = if (old.basketState != new.basketState) {
            // Example: if basketState goes from state A to state B, the payload is B, which the
            // adapter passes to bindBasketState. Equal states yield null, so no payload is
            // produced.
            new.basketState
        } else {
            null
        }
    }

    companion object {
        /**
         * Ids start at 1 and must stay distinct; the else branches of getItemViewType and
         * onCreateViewHolder both stand for VIEW_TYPE_CONTENT_VAT_ALL.
         */
        private const val VIEW_TYPE_CONTENT_DEFAULT = 1
        private const val VIEW_TYPE_CONTENT_VAT = 2
        private const val VIEW_TYPE_CONTENT = 3
        private const val VIEW_TYPE_CONTENT_VAT_ALL = 4
    }

}

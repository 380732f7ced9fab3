/*
 * Adapter for recently viewed product cards. It picks one of four layouts from whether an item has
 * a company block and a VAT block, gives rows stable ids from productId, and diffs lists by
 * productId with a payload that holds only the new basket state. Every layout is wrapped in a
 * RecentlyViewHolder. As a FooterAdapter, its getFooter returns whatever impressionFactory yields,
 * and the holders use that tracker to report impressions.
 */
package recentlyviewed2

import android.view.ViewGroup
import listeners.ActionListener
import adapter.BaseListAdapter
import adapter.FooterAdapter
import androidx.recyclerview.widget.DiffUtil
import de.lanvivex.categories.recently.model.RecentlyMinicardUIModel
import de.lanvivex.ui.component.button.BasketButton
import app.diff.ListDiffCallback
import app.impression.ImpressionTracker
import app.ui.binding4.CompanyContentBinding
import app.ui.binding4.CompanyVatContentBinding
import app.ui.binding4.MinicardContentBinding
import app.ui.binding4.MinicardContentVatBinding

class RecentlyItemsAdapter(actionListener: ActionListener, private val impressionFactory: () -> ImpressionTracker?) :
    BaseListAdapter<RecentlyMinicardUIModel?>(actionListener),
    FooterAdapter {
    public override fun createDiffCallback(data: List<*>): DiffUtil.Callback {
        // The unchecked cast assumes data holds RecentlyMinicardUIModel? elements; the current
        // items list is the old side of the diff.
        return DiffCallback(items, data as MutableList<RecentlyMinicardUIModel?>)
    }

    init {
        // Stable ids come from getItemId below, so productId must identify each row.
        setHasStableIds(true)
    }

    interface ItemType {
        companion object {
            const val CONTENT: Int = 1
            const val CONTENT_VAT: Int = 2
            const val CONTENT_FIRM: Int = 3
            const val CONTENT_FIRM_VAT: Int = 4
        }
    }


    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentlyViewHolder {
        // Any viewType other than 1 to 3 falls to else and gets the company VAT layout, which is
        // how CONTENT_FIRM_VAT (4) is served.
        return when (viewType) {
            ItemType.CONTENT -> RecentlyViewHolder(
                MinicardContentBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            ItemType.CONTENT_VAT -> RecentlyViewHolder(
                MinicardContentVatBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            ItemType.CONTENT_FIRM -> RecentlyViewHolder(
                CompanyContentBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            else -> RecentlyViewHolder(
                CompanyVatContentBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }
    }

    public override fun getItemId(position: Int): Long {
        // A null item maps to -1.
        return getItem(position)?.productId ?: -1
    }

    public override fun getItemViewType(position: Int): Int {
        // A null item throws IllegalArgumentException here, even though the list type allows
        // nulls.
        val item = getItem(position) ?: throw IllegalArgumentException("Required value was null.")

        // Example: company set and vat null gives CONTENT_FIRM (3); both set give CONTENT_FIRM_VAT
        // (4); neither set gives CONTENT (1).
        return if (item.company == null && item.vat == null) ItemType.CONTENT
        else if (item.company == null && item.vat != null) ItemType.CONTENT_VAT
        else if (item.company != null && item.vat == null) ItemType.CONTENT_FIRM
        else ItemType.CONTENT_FIRM_VAT
    }

    protected inner class DiffCallback(
        oldList: MutableList<RecentlyMinicardUIModel?>,
        newList: MutableList<RecentlyMinicardUIModel?>
    ) : ListDiffCallback<RecentlyMinicardUIModel?>(
        oldList,
        newList
    ) {
        /**
         * Items count as the same when their productId matches; the casts throw if either entry is
         * null.
         */
        override fun haveSameHash(oldItem: RecentlyMinicardUIModel?, newItem: RecentlyMinicardUIModel?): Boolean {
            return isSameProduct(oldItem as RecentlyMinicardUIModel, newItem as RecentlyMinicardUIModel)
        }

        override fun buildChangePayload(oldItem: RecentlyMinicardUIModel?, newItem: RecentlyMinicardUIModel?): Any? {
            return createPayload(oldItem as RecentlyMinicardUIModel, newItem as RecentlyMinicardUIModel)
        }

        protected fun isSameProduct(
            oldItem: RecentlyMinicardUIModel,
            newItem: RecentlyMinicardUIModel
        ): Boolean {
            return oldItem.productId == newItem.productId
        }

        protected fun createPayload(
            oldItem: RecentlyMinicardUIModel,
            newItem: RecentlyMinicardUIModel
        ): PayloadData {
            // The payload holds only newItem's basketState; oldItem is not compared.
            return PayloadData(newItem.basketState)
        }

    }

    public override fun getFooter(): ImpressionTracker? {
        // The factory is invoked on each call, so every caller gets its current result, which may
        // be null.
        return impressionFactory.invoke()
    }

    data class PayloadData(val btnState: BasketButton.BasketButtonState)
}

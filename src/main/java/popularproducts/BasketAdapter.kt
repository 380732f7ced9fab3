/*
 * Shows popular products in a list and picks one of four card layouts for each item, based on
 * whether it has company data and VAT data. Each card is wrapped in a BasketViewHolder. Items are
 * identified by productId, both for stable ids and for diffing. A changed item is redrawn through
 * a payload that holds only its new basket button state. The impression tracker passed in is
 * returned as the footer, and view holders look it up there to log impressions.
 */
package popularproducts

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import adapter.BaseListAdapter
import adapter.FooterAdapter
import listeners.ActionListener
import app.diff.ListDiffCallback
import app.impression.ImpressionTracker
import app.ui.binding4.CompanyContentBinding
import app.ui.binding4.CompanyVatContentBinding
import app.ui.binding4.MinicardContentBinding
import app.ui.binding4.MinicardContentVatBinding
import de.lanvivex.ui.component.button.BasketButton.BasketButtonState
import product3.PopularProductUiModel

class BasketAdapter (
    private val impressionTracker: ImpressionTracker,
    actions: ActionListener,
) : BaseListAdapter<Any>(actions), FooterAdapter {

    override fun getFooter(): ImpressionTracker = impressionTracker

    init {
        // Stable ids come from getItemId, so each productId should be unique in the list; a null
        // item gets -1.
        setHasStableIds(true)
    }

    override fun createDiffCallback(pendingList: List<*>): DiffUtil.Callback {
        // The pending list is cast without checks, and every element is then treated as a
        // PopularProductUiModel.
        return BasketDiffCallback(items, pendingList as List<Any>)
    }

    inner class BasketDiffCallback(oldList: List<Any>, newList: List<Any>)
        : ListDiffCallback<PopularProductUiModel>(oldList as List<PopularProductUiModel>, newList as List<PopularProductUiModel>)
    {
        /**
         * Two entries count as the same item when their productIds match, whatever else differs.
         */
        override fun haveSameHash(oldItem: PopularProductUiModel, newItem: PopularProductUiModel) =
            oldItem.productId == newItem.productId

        override fun buildChangePayload(oldItem: PopularProductUiModel, newItem: PopularProductUiModel): PayloadData {
            // Only the new basket state goes into the payload, so a partial rebind can refresh the
            // button without a full bind.
            return PayloadData(newItem.basketState)
        }
    }

    data class PayloadData(val btnState: BasketButtonState)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasketViewHolder {
        return when (viewType) {
            VIEW_TYPE_PRODUCT -> {
                MinicardContentBinding.inflate(inflater2, parent, false)
                    .let(::BasketViewHolder)
            }

            VIEW_TYPE_PRODUCT_VAT -> {
                MinicardContentVatBinding.inflate(inflater2, parent, false)
                    .let(::BasketViewHolder)
            }

            VIEW_TYPE_COMPANY -> {
                CompanyContentBinding.inflate(inflater2, parent, false)
                    .let(::BasketViewHolder)
            }

            else -> {
                CompanyVatContentBinding.inflate(inflater2, parent, false)
                    .let(::BasketViewHolder)
            }
        }
    }

    // The layout depends on which of company and VAT info the item carries
    override fun getItemViewType(position: Int): Int {
        // A missing item throws. For example, company null with vat set gives
        // VIEW_TYPE_PRODUCT_VAT (2).
        val item = getItem(position) as PopularProductUiModel?
            ?: throw IllegalStateException("Invalid state")

        return when {
            item.company == null && item.vat == null -> VIEW_TYPE_PRODUCT
            item.company == null && item.vat != null -> VIEW_TYPE_PRODUCT_VAT
            item.company != null && item.vat == null -> VIEW_TYPE_COMPANY
            else -> VIEW_TYPE_COMPANY_VAT
        }
    }

    override fun getItemId(position: Int): Long {
        return (getItem(position) as PopularProductUiModel?)
            ?.productId ?: -1L
    }

    companion object {
        private const val VIEW_TYPE_PRODUCT = 1
        private const val VIEW_TYPE_PRODUCT_VAT = 2
        private const val VIEW_TYPE_COMPANY = 3
        private const val VIEW_TYPE_COMPANY_VAT = 4
    }
}

/*
 * Shows popular products in a RecyclerView and picks one of four layouts for each item by whether
 * it has a company and a VAT block. Items are keyed by productId, both for stable ids and for
 * diffing. A changed item carries only its new basket button state as payload. The impression
 * tracker given at construction is exposed through getFooter, so view holders can find it through
 * their adapter.
 */
package app.basket.list2

import adapter.BaseListAdapter
import adapter.FooterAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.diff.ListDiffCallback
import app.impression.ImpressionTracker
import app.search.state2.PopularProductUiModel
import listeners.ActionListener
import app.ui.binding4.CompanyContentBinding
import app.ui.binding4.CompanyVatContentBinding
import app.ui.binding4.MinicardContentBinding
import app.ui.binding4.MinicardContentVatBinding
import de.lanvivex.ui.component.button.BasketButton.BasketButtonState

internal class BasketAdapter(
    private val impressionTracker: ImpressionTracker,
    actions: ActionListener
) : BaseListAdapter<PopularProductUiModel>(actions), FooterAdapter {
    init {
        setHasStableIds(true)
    }

    /**
     * A missing item yields id -1. Otherwise the id is productId, which must be unique because
     * stable ids are on.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position)?.productId ?: -1
    }

    override fun createDiffCallback(data: List<PopularProductUiModel>): DiffUtil.Callback {
        return DiffCallback(mData, data)
    }

    /**
     * Example: an item with a company and a null vat gives 3, which inflates the company layout.
     * An item with both set falls through to 4.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) ?: throw IllegalStateException("Invalid state")
        return when {
            item.company == null && item.vat == null -> 1
            item.company == null && item.vat != null -> 2
            item.company != null && item.vat == null -> 3
            else -> 4
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return when (viewType) {
            1 -> ProductViewHolder(MinicardContentBinding.inflate(inflater, parent, false))
            2 -> ProductViewHolder(MinicardContentVatBinding.inflate(inflater, parent, false))
            3 -> ProductViewHolder(CompanyContentBinding.inflate(inflater, parent, false))
            else -> ProductViewHolder(CompanyVatContentBinding.inflate(inflater, parent, false))
        }

    }

    override fun getFooter() = impressionTracker

    data class PayloadData(val btnState: BasketButtonState)

    inner class DiffCallback(
        oldList: List<PopularProductUiModel>,
        newList: List<PopularProductUiModel>
    ) : ListDiffCallback<PopularProductUiModel>(oldList, newList) {
        override fun areItemIdsEqual(oldItem: PopularProductUiModel, newItem: PopularProductUiModel): Boolean {
            return oldItem.productId == newItem.productId
        }

        /**
         * The payload holds only the new item's basket button state.
         */
        override fun buildPayload(oldItem: PopularProductUiModel, newItem: PopularProductUiModel): PayloadData {
            return PayloadData(newItem.basketState)
        }

    }

    companion object
}

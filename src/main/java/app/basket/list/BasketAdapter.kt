/*
 * Shows recommended products in a RecyclerView list, choosing one of four card layouts per row
 * from whether the item has a company and a VAT value. Rows get stable ids from productId. List
 * updates go through ItemDiffCallback, which matches rows by productId and passes a payload
 * holding only the new basket button state. getFooter hands out the injected ImpressionTracker.
 */
package app.basket.list

import listeners.ActionListener
import adapter.BaseListAdapter
import adapter.FooterAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.diff.ListDiffCallback
import app.impression.ImpressionTracker
import app.product.holder.RecommendedProductViewHolder
import app.product.ui.RecommendedUiModel
import app.ui.binding4.CompanyContentBinding
import app.ui.binding4.CompanyVatContentBinding
import app.ui.binding4.MinicardContentBinding
import app.ui.binding4.MinicardContentVatBinding
import de.lanvivex.ui.component.button.BasketButton

class BasketAdapter(
    private val impressionTracker: ImpressionTracker,
    actions: ActionListener,
) : BaseListAdapter<Any>(actions), FooterAdapter {

    init {
        // Relies on getItemId returning productId, so each product keeps the same id while rows
        // shift position.
        setHasStableIds(true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun createDiffCallback(data: List<*>?): DiffUtil.Callback {
        // A null new list is diffed as empty, so all current rows are removed.
        return ItemDiffCallback(items, data.orEmpty() as List<Any>)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendedProductViewHolder {
        return when (viewType) {
            1 -> {
                RecommendedProductViewHolder(MinicardContentBinding.inflate(inflater, parent, false))
            }
            2 -> {
                RecommendedProductViewHolder(MinicardContentVatBinding.inflate(inflater, parent, false))
            }
            3 -> {
                RecommendedProductViewHolder(CompanyContentBinding.inflate(inflater, parent, false))
            }
            else -> {
                // Covers view type 4 (company and VAT both set) and any other value.
                RecommendedProductViewHolder(CompanyVatContentBinding.inflate(inflater, parent, false))
            }
        }
    }

    override fun getFooter(): ImpressionTracker {
        return impressionTracker
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position) as? RecommendedUiModel

        // Items that are not a RecommendedUiModel get NO_ID.
        return item?.productId ?: RecyclerView.NO_ID
    }

    override fun getItemViewType(position: Int): Int {
        // Every row must be a RecommendedUiModel or this throws. Example: company set and vat null
        // gives 3, which inflates CompanyContentBinding.
        val item = getItem(position) as? RecommendedUiModel ?: throw IllegalStateException("Invalid state")
        return if (item.company == null && item.vat == null) {
            1
        } else if (item.company == null && item.vat != null) {
            2
        } else if (item.company != null && item.vat == null) {
            3
        } else {
            4
        }
    }

    companion object {}

    inner class ItemDiffCallback(
        oldList: List<Any>,
        newList: List<Any>,
    ) : ListDiffCallback<Any>(oldList, newList) {

        override fun haveSameHash(oldItem: Any, newItem: Any): Boolean {
            // Both casts throw if either row is not a RecommendedUiModel.
            return itemsMatch(oldItem as RecommendedUiModel, newItem as RecommendedUiModel)
        }

        override fun buildChangePayload(oldItem: Any, newItem: Any): Any? {
            return changePayload(oldItem as RecommendedUiModel, newItem as RecommendedUiModel)
        }

        private fun itemsMatch(oldItem: RecommendedUiModel, newItem: RecommendedUiModel): Boolean {
            // Rows with equal productId count as the same item, even when other fields differ.
            return (oldItem.productId == newItem.productId)
        }

        private fun changePayload(oldItem: RecommendedUiModel, newItem: RecommendedUiModel): PayloadData {
            // Only the new basketState is sent, so a rebind with this payload can refresh just the
            // basket button.
            return PayloadData(newItem.basketState)
        }
    }

    data class PayloadData(val btnState: BasketButton.BasketButtonState)
}

/*
 * Shows related-product minicards in a list, choosing one of four layouts by whether each item has
 * a company and a VAT value. Item ids come from productId with stable ids enabled. The diff
 * callback matches items by productId and sends only the new basket state as the change payload.
 * The impression tracker is exposed as the footer.
 */
package app.related.adapter

import listeners.ActionListener
import adapter.BaseListAdapter
import adapter.FooterAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.diff.ListDiffCallback
import app.impression.ImpressionTracker
import app.product.holder.RelatedMinicardHolder
import app.ui.binding4.CompanyContentBinding
import app.ui.binding4.CompanyVatContentBinding
import app.ui.binding4.MinicardContentBinding
import app.ui.binding4.MinicardContentVatBinding
import de.lanvivex.product.ui.fragment.related.model.RelatedMinicardUIModel
import de.lanvivex.ui.component.button.BasketButton

class RelatedProductsAdapter(
    private val impressionTracker: ImpressionTracker,
    listener: ActionListener
) : BaseListAdapter<RelatedMinicardUIModel>(listener), FooterAdapter {
  init {
    // Stable ids depend on getItemId returning a distinct id per item, which here is productId.
    setHasStableIds(true)
  }

  override fun getFooter(): ImpressionTracker = impressionTracker

  companion object {

    private const val ITEM_TYPE_MINICARD_NO_VAT_NO_COMPANY = 1
    private const val ITEM_TYPE_MINICARD_WITH_VAT_NO_COMPANY = 2
    private const val ITEM_TYPE_MINICARD_NO_VAT_WITH_COMPANY = 3
    private const val ITEM_TYPE_MINICARD_WITH_VAT_WITH_COMPANY = 4
  }

  data class PayloadData(val btnState: BasketButton.BasketButtonState)

  /**
   * Example: company set and vat null gives type 3; a null item at the position throws
   * IllegalStateException.
   */
  override fun getItemViewType(position: Int): Int =
    getItem(position)?.run {
      when {
        company == null && vat == null -> ITEM_TYPE_MINICARD_NO_VAT_NO_COMPANY
        company == null && vat != null -> ITEM_TYPE_MINICARD_WITH_VAT_NO_COMPANY
        company != null && vat == null -> ITEM_TYPE_MINICARD_NO_VAT_WITH_COMPANY
        else -> ITEM_TYPE_MINICARD_WITH_VAT_WITH_COMPANY
      }
    } ?: throw IllegalStateException("Invalid state")

  @Suppress("UNCHECKED_CAST")
  override fun createDiffCallback(data: List<*>): DiffUtil.Callback {
    // The current items form the old list, and the new list is cast unchecked to
    // RelatedMinicardUIModel.
    return RelatedDiffCallback(items, data as List<RelatedMinicardUIModel>)
  }

  /**
   * Falls back to -1 when no item exists at the position.
   */
  override fun getItemId(position: Int): Long = getItem(position)?.productId ?: -1L

  inner class RelatedDiffCallback(oldItems: List<RelatedMinicardUIModel>,
                                  newItems: List<RelatedMinicardUIModel>)
    : ListDiffCallback<RelatedMinicardUIModel>(oldItems, newItems) {

    /**
     * Two models count as the same when productId matches, regardless of their other fields.
     */
    override fun areObjectsEqual(old: RelatedMinicardUIModel, new: RelatedMinicardUIModel): Boolean = isSameProduct(old, new)

    override fun buildChangePayload(old: RelatedMinicardUIModel, new: RelatedMinicardUIModel): Any? = buildPayload(old, new)

    fun isSameProduct(oldItem: RelatedMinicardUIModel, newItem: RelatedMinicardUIModel): Boolean {
      return oldItem.productId == newItem.productId
    }

    fun buildPayload(oldItem: RelatedMinicardUIModel, newItem: RelatedMinicardUIModel): PayloadData {
      // oldItem is ignored; the payload holds only the new basket state, whatever else changed.
      return PayloadData(newItem.basketState)
    }
  }

  /**
   * The else branch covers type 4 and any other view type value; all four layouts share
   * RelatedMinicardHolder.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedMinicardHolder = when (viewType) {
    ITEM_TYPE_MINICARD_NO_VAT_NO_COMPANY -> RelatedMinicardHolder(MinicardContentBinding.inflate(inflater, parent, false))
    ITEM_TYPE_MINICARD_WITH_VAT_NO_COMPANY -> RelatedMinicardHolder(MinicardContentVatBinding.inflate(inflater, parent, false))
    ITEM_TYPE_MINICARD_NO_VAT_WITH_COMPANY -> RelatedMinicardHolder(CompanyContentBinding.inflate(inflater, parent, false))
    else -> RelatedMinicardHolder(CompanyVatContentBinding.inflate(inflater, parent, false))
  }
}

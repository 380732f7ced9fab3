/*
 * Flattens checkout summary blocks into typed rows for a RecyclerView. submitBlocks runs buildRows
 * on each block in order and passes the rows to the base adapter's updateItems, or clears the
 * adapter when there are no blocks. getItemViewType maps each row class to a code that
 * createItemViewHolder turns into a binding and a holder, so the two must agree.
 * SummaryDiffCallback matches old and new rows by itemId and always treats blocks with a coupon
 * error as changed.
 */
package app.checkout.adapters

import adapter.DiffListAdapter
import adapter.FooterAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding3.CheckoutDisclaimerBinding
import app.binding3.EmptySellerHeaderBinding
import app.binding3.BeldeLixRowBinding
import app.binding3.ProductSummaryHolderBinding
import app.binding3.SummaryOptionHolderBinding
import app.binding3.SummarySellerHeaderBinding
import app.binding3.ThresholdSummaryBinding
import app.cart.beldelix.BeldeLixViewHolder
import app.checkout.ui.CheckoutDisclaimerViewHolder
import app.checkout.ui.CheckoutSummaryViewHolder
import app.checkout.ui.ProgressThresholdViewHolder
import app.checkout.ui.SummaryEmptyHeaderViewHolder
import app.checkout.ui.SummaryHeaderSellerViewHolder
import app.checkout.ui.SummaryProductViewHolder
import app.diff.ListDiffCallback
import app.impression.ImpressionTracker
import de.lanvivex.checkout.data.models.CheckoutProgressThresholdUI
import de.lanvivex.checkout.ui.iumodel.CheckoutDisclaimerUIModel
import de.lanvivex.checkout.ui.iumodel.CheckoutItemAdapter
import de.lanvivex.checkout.ui.iumodel.SummaryEmptyHeaderModel
import de.lanvivex.checkout.ui.iumodel.SummaryBeldeLixUIModel
import de.lanvivex.checkout.ui.iumodel.SummaryHeaderSellerModel
import de.lanvivex.checkout.ui.iumodel.SummaryItemBlockUIModel
import listeners.ItemClickListener
import ui.expandable.ItemViewHolder

/*
* Адаптер для отображения блоков в чекауте
* */
class SummaryBlockAdapter(
    private val impressionTracker: ImpressionTracker,
    actionListener: ItemClickListener
): DiffListAdapter<CheckoutItemAdapter>(actionListener = actionListener), FooterAdapter {

    /**
     * Stable ids tell RecyclerView that each row keeps a fixed getItemId value across updates.
     */
    init {
        setHasStableIds(true)
    }

    /** Подготовить список моделей для отображения из блоков чекаута */

    fun buildRows(itemsUI: SummaryItemBlockUIModel): List<CheckoutItemAdapter> {
        // Rows follow a fixed order. Example: a labelled block with an inactive threshold, two
        // items and a coupon yields a header, two products and the options row, four rows in all.
        return buildList {
            // адаптер для отображения заголовка блока.
            if (!itemsUI.label.isNullOrEmpty()) {
                // A null or empty label falls back to the empty header, so every block starts with
                // exactly one header row.
                add(SummaryHeaderSellerModel(seller = itemsUI.label, sellerId = itemsUI.sellerId))
            } else {
                add(SummaryEmptyHeaderModel())
            }

            // адаптер отображения порога суммы, если индикатор активен
            itemsUI.threshold?.takeIf { it.indicatorActive }
                ?.let { thresholdPoint -> add(thresholdPoint) }

            // A non-null beldeLix adds exactly one expert-check row.
            itemsUI.beldeLix?.let {
                add(SummaryBeldeLixUIModel(product = it))
            }

            // Items that are none of the classes named in getItemViewType render as product rows.
            addAll(itemsUI.items)

            //адаптер для отображения предупреждений
            itemsUI.disclaimer?.let { add(CheckoutDisclaimerUIModel(it)) }

            //если есть дополнительные блоки (промо, безопасный заказ, бонус, купон, депозит), добавляем сам блок
            if (hasExtraBlocks(itemsUI)) {
                // The block model itself becomes the options row.
                add(itemsUI)
            }
        }
    }

    /**
     * Any one of promoModel, safeOrderBlock, bonus, coupon or deposit being non-null is enough;
     * with all five null the block adds no options row.
     */
    fun hasExtraBlocks(model: SummaryItemBlockUIModel): Boolean {
        val hasAdAfterItems = model.promoModel != null || model.safeOrderBlock != null
        val hasOrderData = model.bonus != null || model.coupon != null || model.deposit != null

        return hasAdAfterItems || hasOrderData
    }

    /** Заполнить список адаптером */

    fun submitBlocks(itemsUIModel: List<SummaryItemBlockUIModel>) {
        // An empty list clears the adapter rather than diffing to nothing.
        if (itemsUIModel.isNotEmpty()) {
            val newItems = mutableListOf<CheckoutItemAdapter>()
            itemsUIModel.forEach { item ->
                newItems.addAll(buildRows(item))
            }
            updateItems(newItems)
        } else {
            clearItems()
        }
    }

    /**
     * Exposes the impression tracker given to the constructor as the FooterAdapter footer.
     */
    override fun getFooter(): ImpressionTracker = impressionTracker

    override fun getItemViewType(position: Int): Int {
        // The first matching branch wins. The empty header uses the literal -2, which
        // createItemViewHolder must match and no companion constant may reuse.
        return when (getItem(position)) {
            is SummaryBeldeLixUIModel -> SUMMARY_EXPERT_CHECK
            is SummaryHeaderSellerModel -> SUMMARY_HEADER
            is SummaryEmptyHeaderModel -> -2
            is SummaryItemBlockUIModel -> SUMMARY_OPTIONS
            is CheckoutProgressThresholdUI -> SUMMARY_THRESHOLD
            is CheckoutDisclaimerUIModel -> SUMMARY_DISCLAIMER
            else -> SUMMARY_PRODUCT
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return when (viewType) {
            SUMMARY_OPTIONS -> {
                val view = SummaryOptionHolderBinding.inflate(inflater, parent, false)
                CheckoutSummaryViewHolder(view)
            }
            SUMMARY_THRESHOLD -> {
                val view = ThresholdSummaryBinding.inflate(inflater, parent, false)
                ProgressThresholdViewHolder(view)
            }
            SUMMARY_HEADER -> {
                val view = SummarySellerHeaderBinding.inflate(inflater, parent, false)
                SummaryHeaderSellerViewHolder(view)
            }
            SUMMARY_EXPERT_CHECK -> {
                val view = BeldeLixRowBinding.inflate(inflater, parent, false)
                BeldeLixViewHolder(view)
            }
            -2 -> {
                val view = EmptySellerHeaderBinding.inflate(inflater, parent, false)
                SummaryEmptyHeaderViewHolder(view)
            }
            SUMMARY_DISCLAIMER -> {
                val view = CheckoutDisclaimerBinding.inflate(inflater, parent, false)
                CheckoutDisclaimerViewHolder(view)
            }
            else -> {
                // Reached for SUMMARY_PRODUCT and for any unlisted code.
                val view = ProductSummaryHolderBinding.inflate(inflater, parent, false)
                SummaryProductViewHolder(view)
            }
        }
    }

    override fun createDiffCallback(data: List<CheckoutItemAdapter>): DiffUtil.Callback {
        // mutableItems, the rows now shown, is the old list and data is the new one; the callback
        // takes them new-first and hands them to ListDiffCallback old-first.
        return SummaryDiffCallback(data, mutableItems)
    }

    class SummaryDiffCallback(
        newItems: List<CheckoutItemAdapter>,
        oldItems: ArrayList<CheckoutItemAdapter>
    ): ListDiffCallback<Any?>(oldItems, newItems) {

        override fun areObjectsEqual(o1: Any?, o2: Any?): Boolean {
            return hasSameContents(o1 as CheckoutItemAdapter, o2 as CheckoutItemAdapter)
        }

        /**
         * Two rows count as the same item when their itemId values are equal.
         */
        override fun haveSameHash(o1: Any?, o2: Any?): Boolean {
            return hasSameId(o1 as CheckoutItemAdapter, o2 as CheckoutItemAdapter)
        }

        /**
         * super.areObjectsEqual calls the ListDiffCallback implementation directly, so it does not
         * loop back through the override above.
         */
        fun hasSameContents(oldItem: CheckoutItemAdapter, newItem: CheckoutItemAdapter): Boolean {
            return when {
                // A coupon error on the new block makes it unequal even if nothing else changed,
                // so it is rebound on every update.
                oldItem is SummaryItemBlockUIModel && newItem is SummaryItemBlockUIModel -> {
                    /* Блок с ошибкой купона всегда считаем изменённым */
                    newItem.coupon?.error == null &&
                            super.areObjectsEqual(oldItem, newItem)
                }
                else -> super.areObjectsEqual(oldItem, newItem)
            }
        }
        fun hasSameId(oldItem: CheckoutItemAdapter, newItem: CheckoutItemAdapter): Boolean {
            return oldItem.itemId == newItem.itemId
        }
    }

    /**
     * View type codes; each must differ from the others and from the -2 used for the empty header.
     */
    companion object {
        private const val SUMMARY_PRODUCT = 2
        private const val SUMMARY_OPTIONS = 3
        private const val SUMMARY_THRESHOLD = 4
        private const val SUMMARY_DISCLAIMER = 5
        private const val SUMMARY_HEADER = -1
        private const val SUMMARY_EXPERT_CHECK = 1
    }
}

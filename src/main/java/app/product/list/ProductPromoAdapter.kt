/*
 * Drives a promo listing made of brand title rows, promo product rows and a loading footer, with
 * view types taken from layout ids. Rows are created in onCreateViewHolder and bound in
 * bindItemHolder by casting to the matching holder. setItems replaces the whole list and redraws
 * it. The inner PromoDiffCallback compares the live list with the incoming data whenever the base
 * asks for a diff. Filter highlights are stored and applied when a promo row binds.
 */
package app.product.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.FooterAdapter
import app.filterhistory.HistoryFilterRepository
import app.impression.ImpressionTracker
import app.infinite.ScrollAwareAdapter
import app.product.holder.ProductBrandTitleHolder
import app.product.holder.ProductPromoHolder
import app.resources7.R
import app.ui.binding3.RowProductPromoBinding
import app.ui.binding3.ListHeaderBinding
import app.ui.binding4.LoadingFooterBaseBinding
import de.lanvivex.domain.product.data.ProductAdapterItem
import de.lanvivex.domain.product.data.ProductAdapterItem.ProductBrandSection
import de.lanvivex.domain.product.data.ShortProductUi
import app.diff.ListDiffCallback
import listeners.ActionListener
import ui.expandable.LifecycleBindingViewHolder
import ui.expandable.ProgressViewHolder

class ProductPromoAdapter(
        actionListener: ActionListener,
        private val history: HistoryFilterRepository,
) : ScrollAwareAdapter(actionListener = actionListener),FooterAdapter {

    private var basketListener: ImpressionTracker? = null
    private val filters = ArrayList<String?>()

    /**
     * The old side is the live items list, not a copy, and the new data is copied into an
     * ArrayList first.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createDiffCallback(data: List<*>) =
        PromoDiffCallback(items as ArrayList<ProductAdapterItem>, data.toCollection(ArrayList()) as ArrayList<ProductAdapterItem>)

    override fun bindItemHolder(holder: LifecycleBindingViewHolder<*>, position: Int) {
        super.bindItemHolder(holder, position)
        val item = getItem(position)
        when (getItemViewType(position)) {
            // A title row receives only the section id, not the whole section.
            HEADER_VIEW_TYPE -> (holder as ProductBrandTitleHolder).bind((checkNotNull(item) as ProductBrandSection).id)
            PROMO_VIEW_TYPE -> {
                (holder as ProductPromoHolder).bind(checkNotNull(item) as ShortProductUi)
                // Applied after bind, so the highlights sit on top of the new row content.
                holder.applyFilterHighlights(filters)
            }
        }
    }

    /**
     * After the base call, items is replaced with data and every row is redrawn without diff
     * animations. data must not be items itself, because clearing first would empty it.
     */
    override fun setItems(data: List<Any>) {
        super.setItems(data)
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Copies the strings without notifying; the highlights change only when rows rebind.
     */
    fun setFilters(filters: List<String>) {
        this.filters.clear()
        this.filters.addAll(filters)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> =
        when (viewType) {
            HEADER_VIEW_TYPE -> ProductBrandTitleHolder(ListHeaderBinding.inflate(inflater, parent, false))
            loadingFooterLayout -> ProgressViewHolder(LoadingFooterBaseBinding.inflate(inflater, parent, false))
            else -> ProductPromoHolder(RowProductPromoBinding.inflate(inflater, parent, false), history)
        }

    /**
     * Every non-null item that is not a section becomes a promo row, and a null item becomes the
     * footer.
     */
    override fun getItemViewType(position: Int): Int =
            getItem(position)?.run {
                when (this) {
                    is ProductBrandSection -> HEADER_VIEW_TYPE
                    else -> PROMO_VIEW_TYPE
                }
            } ?: loadingFooterLayout

    /**
     * Sections and products use their own ids, and any other item falls back to the base id.
     */
    override fun getItemId(position: Int): Long =
            when (val item = getItem(position)) {
                is ProductBrandSection -> item.id
                is ShortProductUi -> item.id
                else -> super.getItemId(position)
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItemHolder(holder as LifecycleBindingViewHolder<*>, position)
    }

    /**
     * Stored only so that getFooter can return it.
     */
    fun setBasketListener(basketListener: ImpressionTracker?) {
        this.basketListener = basketListener
    }
    override fun getFooter() = this.basketListener

    companion object {
        val HEADER_VIEW_TYPE = R.layout.row_list_header
        val PROMO_VIEW_TYPE = R.layout.row_product_promo_list
    }

    /**
     * An inner class, so it holds a reference to the adapter. Unlike ProductDiffCallback, any two
     * sections pass areObjectsEqual and are told apart only by haveSameHash. For example, sections
     * with ids 3 and 7 are equal by areObjectsEqual but fail haveSameHash.
     */
    inner class PromoDiffCallback(
            oldList: ArrayList<ProductAdapterItem>,
            newList: ArrayList<ProductAdapterItem>
    ) : ListDiffCallback<ProductAdapterItem?>(oldList, newList) {

        override fun areObjectsEqual(oldItem: ProductAdapterItem?, newItem: ProductAdapterItem?): Boolean =
                oldItem.run {
                    when {
                        this is ProductBrandSection && newItem is ProductBrandSection -> true
                        this != null && newItem != null -> {
                            // Both ids must be positive. Products with id 0 never compare equal,
                            // even when every field matches.
                            if (this is ShortProductUi && newItem is ShortProductUi) id > 0 && newItem.id > 0 && this == newItem
                            else false
                        }
                        else -> false
                    }
                }

        override fun haveSameHash(oldItem: ProductAdapterItem?, newItem: ProductAdapterItem?): Boolean =
                oldItem.run {
                    when {
                        this is ShortProductUi && newItem is ShortProductUi -> id == newItem.id
                        this is ProductBrandSection && newItem is ProductBrandSection -> id == newItem.id
                        else -> false
                    }
                }
    }
}

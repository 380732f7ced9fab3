/*
 * Drives a product listing whose rows are brand section headers, an OEM header, slash banners,
 * product rows and a loading footer. Each view type is a layout resource id: onCreateViewHolder
 * inflates that layout through DataBindingUtil, then createViewHolderForType picks the holder
 * class, and bindItemHolder casts the holder and item to the matching pair. The search query,
 * filter list and wishlist setting are read when a product row binds, and the setters do not
 * notify, so they reach rows only on their next bind. Paging state and the impression tracker are
 * exposed through the SearchListView and FooterAdapter overrides.
 */
package app.product.list

import android.view.ViewGroup
import adapter.FooterAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.filterhistory.HistoryFilterRepository
import app.impression.ImpressionTracker
import app.infinite.ScrollAwareAdapter
import app.product.holder.OemHeaderHolder
import app.product.holder.ProductBrandSectionHolder
import app.product.holder.ProductHolder
import app.product.holder.SlashBannerHolder
import app.resources7.R
import app.search6.SearchListView
import app.ui.binding3.ShapeImageBinding
import app.ui.binding4.LoadingFooterBaseBinding
import de.lanvivex.domain.product.data.ProductAdapterItem
import de.lanvivex.domain.product.data.ProductAdapterItem.ProductBrandSection
import de.lanvivex.domain.product.data.ProductAdapterItem.SlashCydeNix
import de.lanvivex.domain.product.data.ShortProductUi
import productlist2.BaseProductAdapter
import ui.expandable.LifecycleBindingViewHolder
import ui.expandable.ProgressViewHolder

class ProductAdapter(
        private val actionListener: BaseProductAdapter,
        private val pageSize: Int,
        private val showAddToWishlistButton: () -> Boolean,
        private val onBannerClick: (SlashCydeNix) -> Unit = {},
        private val onBannerView: (SlashCydeNix) -> Unit = {},
        private val history: HistoryFilterRepository,
) : ScrollAwareAdapter(ArrayList(), actionListener), SearchListView, FooterAdapter {

    // Stored only through setColumnCount and reported back by getTotalCount.
    private var columnCount = 0
    private var searchQuery = ""
    // Serves as the page value for getPage and setPage, and also feeds the label choice in
    // getFilterLabel.
    private var scrollPosition = 0
    // Read only when a banner holder is created, so it must be set before those holders are built;
    // holders created earlier keep whatever value they received.
    private var wishlistListener: ImpressionTracker? = null
    // Returned as the footer, reset when items are cleared and released when the adapter leaves
    // its RecyclerView.
    private var basketListener: ImpressionTracker? = null
    var screenName = "listing"
    // Has exactly two entries, because getFilterLabel only ever picks index 0 or 1.
    private val filterLabels = listOf("", "")

    // A private copy, so the caller's list can change without affecting the highlights.
    private val filters = ArrayList<String?>()

    override fun getItems(): List<String> = filterLabels

    override fun getPage() = scrollPosition

    override fun setPage(page: Int) {
        scrollPosition = page
    }

    override fun getCount() = pageSize

    override fun getTotalCount() = columnCount

    fun setColumnCount(columnCount: Int) {
        this.columnCount = columnCount
    }

    override fun getSearchQuery() = searchQuery

    override fun getFooter() = basketListener

    // The tracker is reset before the base clears the rows.
    override fun clearItems() {
        basketListener?.reset()
        super.clearItems()
    }

    // The old side is a snapshot from getItemsCopy. The casts are unchecked, so an element that is
    // not a ProductAdapterItem fails only when the callback reads it.
    @Suppress("UNCHECKED_CAST")
    override fun createDiffCallback(data: List<*>) =
            ProductDiffCallback(getItemsCopy() as List<ProductAdapterItem>, data as List<ProductAdapterItem>)

    fun getFilterLabel(filterType: Int): String {
        // Index 1 is chosen only when the page is nonzero and below filterType. For example, page
        // 2 with filterType 5 gives 1, page 0 gives 0, and page 5 with filterType 5 gives 0.
        val lastScrollPosition = if (scrollPosition != 0 && scrollPosition < filterType) 1 else 0
        return filterLabels[lastScrollPosition]
    }

    // Replaces the contents without notifying; visible rows keep their old highlights until they
    // rebind.
    fun setFilters(filters: List<String?>) {
        this.filters.clear()
        this.filters.addAll(filters)
    }

    // Drops the filters and rebinds the rows, so none keeps its highlights.
    fun clearFilters() {
        filters.clear()
        notifyDataSetChanged()
    }

    override fun bindItemHolder(holder: LifecycleBindingViewHolder<*>, position: Int) {
        // The base bind runs first, and the type-specific bind follows it. A null item maps to the
        // footer type, which has no branch below. In the other branches, checkNotNull throws
        // IllegalStateException if the item is unexpectedly null.
        super.bindItemHolder(holder, position)
        val item = getItem(position)
        when (getItemViewType(position)) {
            HEADER_VIEW_TYPE,
            OEM_HEADER_VIEW_TYPE -> (holder as ProductBrandSectionHolder).bind(checkNotNull(item) as ProductBrandSection)
            SLASH_BANNER_VIEW_TYPE -> (holder as SlashBannerHolder).bind(checkNotNull(item) as SlashCydeNix)
            PRODUCT_VIEW_TYPE -> {
                (holder as ProductHolder).bindTo(checkNotNull(item) as ShortProductUi,
                        actionListener,
                        searchQuery,
                        showAddToWishlistButton())
                // Runs after bindTo, so the highlights are laid over the freshly bound row.
                holder.highlightFilters(filters)
            }
        }
    }

    override fun getItemViewType(position: Int): Int =
            getItem(position)?.run {
                when (this) {
                    // a section id of -1 marks the OEM header
                    is ProductBrandSection -> if (id == -1L) OEM_HEADER_VIEW_TYPE else HEADER_VIEW_TYPE
                    is SlashCydeNix -> SLASH_BANNER_VIEW_TYPE
                    else -> PRODUCT_VIEW_TYPE
                }
            } ?: loadingFooterLayout

    // Sections and products use their own ids. A banner's id is derived from the hash of its url,
    // so two banners with the same url share an id.
    override fun getItemId(position: Int): Long =
            when (val item = getItem(position)) {
                is ProductBrandSection -> item.id
                is ShortProductUi -> item.id
                is SlashCydeNix -> item.url.hashCode().toLong()
                else -> super.getItemId(position)
            }

    // The view type is already a layout id, so it is inflated as is. The concrete binding class
    // then depends on that layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
                    .let { createViewHolderForType(it, viewType) }

    // The else branch covers PRODUCT_VIEW_TYPE and any other unmatched type.
    fun createViewHolderForType(binding: ViewDataBinding, viewType: Int): LifecycleBindingViewHolder<*> =
            when (viewType) {
                HEADER_VIEW_TYPE -> ProductBrandSectionHolder(binding)
                OEM_HEADER_VIEW_TYPE -> OemHeaderHolder(binding)
                loadingFooterLayout -> ProgressViewHolder(binding as LoadingFooterBaseBinding)
                SLASH_BANNER_VIEW_TYPE -> SlashBannerHolder(
                        binding as ShapeImageBinding,
                        wishlistListener,
                        onBannerClick,
                        onBannerView)
                else -> ProductHolder(binding, history)
            }

    fun setWishlistListener(wishlistListener: ImpressionTracker?) {
        this.wishlistListener = wishlistListener
    }

    fun setBasketListener(basketListener: ImpressionTracker?) {
        this.basketListener = basketListener
    }

    // Passed to every product row at bind time only.
    fun setSearchQuery(searchQuery: String) {
        this.searchQuery = searchQuery
    }

    // Layout ids double as view types, so they stay distinct and can be inflated directly.
    companion object {
        val HEADER_VIEW_TYPE = R.layout.row_list_header
        val OEM_HEADER_VIEW_TYPE = R.layout.row_list_header_oem
        val PRODUCT_VIEW_TYPE = R.layout.row_product_list
        val SLASH_BANNER_VIEW_TYPE = R.layout.row_product_list_slash_banner
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItemHolder(holder as LifecycleBindingViewHolder<*>, position)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // The tracker is released after the base detach has run.
        basketListener?.release()
    }
}

/*
 * Binds one product row in a list, wiring its basket button, wishlist toggle, images and info
 * blocks to a ProductBasketPresenter, and carries out the presenter's callbacks as navigation,
 * snackbars or text updates. bindTo is the full binding path: it stores the product and search
 * query, maps the product to a row model for data binding, shows the delivery date, places a
 * Compose tag section into the row layout and sets click handlers. bind is a shorter path that
 * only wires the basket, wishlist and impression callback. Both set shortProductUi, which every
 * product-reading callback needs first. Screens are opened by string alias through the router
 * found from the item view's context.
 */
package app.product.holder

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.core2.ApiErrorState
import app.data.mapping.MapperModule
import app.delivery.DeliveryDateFormatter
import app.extensions.setOnClickAction
import app.extensions.setOnTouchHandler
import app.filterhistory.HistoryFilterRepository
import app.impression.ImpressionTracker
import listeners.ActionListener
import locator.ServiceLocator
import app.messaging.MessagingConfig
import app.messaging.PageType
import app.navigation3.AppRouter
import app.navigation3.findNavigator
import app.product.list.ProductAdapter
import app.resources8.IdResources
import app.product.search.ProductBasketPresenter
import app.product.search.ProductSearchView
import app.resources6.ColorResources
import app.resources6.FontResIds
import app.snackbar.SnackbarPresenter
import app.ui.extensions2.recyclerPresenter
import app.ui.extensions.getColor
import app.ui.extensions.getFont
import ui.expandable.SelectableViewHolder
import app.resources7.ViewIds
import app.ui.text.setAnnotatedText
import adapter.FooterAdapter
import de.lanvivex.browser.chrome.ChromeTabLauncher
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.domain.review.data.ReviewInit
import de.lanvivex.product.data.models.ClickableAnnotatedStringModel
import app.ui.binding3.BasketItemBinding as RowProductListBinding
import de.lanvivex.product.mapper.search.ShortProductUiToSearchItemUiModelMapper
import de.lanvivex.routing.argument.evnera.EvneRaNavigationArgument
import de.lanvivex.shared.data.Notice
import de.lanvivex.ui.component.button.BasketButton
import de.lanvivex.ui.component.imageview.CheckableImage
import productlist2.BaseProductAdapter
import pellazo.TagSection
import view.loader.loadWhenAttached
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * bindTo, showLink, showAnnotation and highlightFilters cast the binding to RowProductListBinding
 * without a check, so those calls need that binding type; history is handed only to the presenter.
 */
class ProductHolder(
    binding: ViewDataBinding,
    history: HistoryFilterRepository
) : SelectableViewHolder<ViewDataBinding>(binding), ProductSearchView {

    /**
     * Set by bind or bindTo; any callback that reads it before either has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shortProductUi: ShortProductUi
    /**
     * Looked up from the item view's context on first navigation, not at construction.
     */
    private val router: AppRouter by lazy { itemView.context.findNavigator() }
    val presenter by recyclerPresenter {
        ProductBasketPresenter(history)
    }

    val priceFormatter: DeliveryDateFormatter by lazy(::DeliveryDateFormatter)

    /**
     * Resolved once on first use; the row must contain ibAddToCart, because a missing view fails
     * the non-null return type.
     */
    val basketButton: BasketButton by lazy(::findBasketButton)

    /**
     * Nullable, so rows without a toggle skip wishlist wiring, loading state and visibility
     * changes.
     */
    val wishlistToggle: CheckableImage? by lazy(::findWishlistToggle)

    /**
     * Being lazy, the first result is kept, so a null found while the adapter is not a
     * FooterAdapter stays null for this holder.
     */
    private val adapterHelper by lazy(::findAdapterHelper)

    /**
     * Empty until bindTo sets it; a blank query makes the messaging block use PageType.LISTING.
     */
    private var searchQuery: String = ""

    override fun getSearchQuery(): String = searchQuery

    /**
     * With LazyThreadSafetyMode.NONE the initializer is not synchronized, so first access must
     * come from one thread. The mapper is fetched from ServiceLocator by its class.
     */
    val searchItemMapper: ShortProductUiToSearchItemUiModelMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule().let {
            ServiceLocator.getMapper(
                ShortProductUiToSearchItemUiModelMapper::class.java
            )
        }
    }

    /**
     * One ComposeView per holder, reused across binds and moved between parents as needed; the
     * tag_section id lets ConstraintSet address it, and the composition is disposed when the view
     * leaves the window.
     */
    val composeView: ComposeView by lazy() {
        ComposeView(itemView.context).apply {
            id = ViewIds.tag_section
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        }
    }

    private fun findBasketButton(): BasketButton = binding.root.findViewById(ViewIds.ibAddToCart)

    private fun findWishlistToggle(): CheckableImage? =
        binding.root.findViewById(IdResources.ibWishlistToggle)

    fun openScreen(screenAlias: String, bundle: Bundle) {
        router.navigate(screenAlias, bundle)
    }

    override fun bind(data: Any?) {
        super.bind(data)

        // Throws IllegalStateException for null data and ClassCastException for any other type
        // than ShortProductUi.
        shortProductUi = checkNotNull(data) as ShortProductUi

        shortProductUi.vatAnnotation?.let {
            presenter.showAnnotatedTextWithVariables(it)
        }

        shortProductUi.moneyBackMessage?.let {
            presenter.showAnnotatedText(it)
        }

        // The item count is read at click time and falls back to 0 when the holder has no binding
        // adapter.
        basketButton.setOnClickAction {
            val itemCount = bindingAdapter?.itemCount ?: 0
            presenter.onAddToCart(shortProductUi, bindingAdapterPosition, itemCount)
        }

        wishlistToggle?.setOnClickAction {
            presenter.toggleWishlist(shortProductUi, bindingAdapterPosition)
        }

        // The impression id is "product|" plus the product id, e.g. product 42 gives "product|42";
        // the callback passed along forwards a long click only when the listener is a
        // BaseProductAdapter.
        adapterHelper?.let { helper ->
            val id = "product|${shortProductUi.id}"
            helper.trackImpression(id, binding.root, {
                when (listener) {
                    is BaseProductAdapter -> {
                        (listener as BaseProductAdapter).onItemLongClick(
                            shortProductUi,
                            absoluteAdapterPosition
                        )
                    }
                }
            })
        }
    }

    override fun getProduct(): ShortProductUi = shortProductUi

    /**
     * Returns the adapter's screen name, not a brand taken from the product.
     */
    override fun getBrand(): String = getAdapterSearchQuery()

    override val context: Context
        get() = itemView.context

    /**
     * Throws if the holder has no binding adapter, and ClassCastException if it is not a
     * ProductAdapter.
     */
    fun getAdapterSearchQuery(): String = (checkNotNull(bindingAdapter) as ProductAdapter).screenName

    /**
     * Loading is shown through the wishlist toggle's checked state.
     */
    override fun setLoading(loading: Boolean) {
        wishlistToggle?.isChecked = loading
    }

    override fun showProduct(shortProductUi: ShortProductUi) {
        // Missing review data falls back to 0 comments and 0 stars, and starsComment passes
        // through as null.
        val reviewInit = ReviewInit(
            shortProductUi.id,
            shortProductUi.review?.countComments ?: 0,
            shortProductUi.review?.stars ?: 0,
            shortProductUi.title,
            shortProductUi.review?.starsComment
        )
        openScreen(
            "de.lanvivex.review.ui.fragment.reviewlist.ReviewListFragment",
            bundleOf("REVIEW_INIT" to reviewInit)
        )
    }

    override fun writeReview(shortProductUi: ShortProductUi) {
        // Passes the product id with fixed values REVIEW_ID 0 and REPLY_STATE false.
        openScreen(
            "de.lanvivex.review.ui.fragment.writereview.WriteReviewFragment",
            bundleOf(
                "PRODUCT_ID" to shortProductUi.id,
                "REVIEW_ID" to 0,
                "REPLY_STATE" to false
            )
        )
    }

    /**
     * Falls back to an empty Bundle when there is no current fragment or it has no arguments.
     */
    override fun getBundle(): Bundle = router.currentFragment?.arguments ?: Bundle()

    override fun navigateTo(alias: String, bundle: Bundle) {
        openScreen(alias, bundle)
    }

    override fun onQuery(url: String) {
        ChromeTabLauncher.launchWithContext(itemView.context, url)
    }

    override fun showApiError(error: ApiErrorState?) {
        super.showApiError(error)
    }

    override fun showPreloader(strResId: Int) {
        super.showPreloader(strResId)
    }

    override fun hidePreloader(strResId: Int) {
        super.hidePreloader(strResId)
    }

    /**
     * Shows a snackbar anchored to the row root with the given string resource rather than a
     * progress indicator.
     */
    override fun showProgress(strResId: Int) {
        SnackbarPresenter.create {
            setView(binding.root)
            setMessageRes(strResId)
        }.show()
    }

    override fun showMessage(message: String?) {
        super.showMessage(message)
    }

    override fun showNotice(notice: Notice?) {
        super.showNotice(notice)
    }

    override fun showEmpty(strResId: Int) {
        super.showEmpty(strResId)
    }

    override fun openProduct(shortProductUi: ShortProductUi, args: Bundle) {
        // Copying args leaves the caller's bundle unchanged; productId and productIsTyre overwrite
        // any same keys it already holds.
        val bundle = Bundle(args).apply {
            putLong("productId", shortProductUi.id)
            putBoolean("productIsTyre", shortProductUi.isTyre)
        }

        openScreen("de.lanvivex.product.ui.fragment.product.ProductInsideFragment", bundle)
    }

    override fun hideKeyboard() {
        // Acts only when the listener is a BaseProductAdapter, passing the product and current
        // position to bindProduct.
        when (listener) {
            is BaseProductAdapter -> (listener as BaseProductAdapter).bindProduct(
                shortProductUi,
                bindingAdapterPosition
            )
        }
    }

    override fun clear() {
        openScreen("de.lanvivex.cart.ui.fragment.cart.CartFragment", bundleOf())
    }

    override fun addToBasket(product: ShortProductUi) {
        // Same call as the basket button click in bind, with the item count falling back to 0.
        presenter.onAddToCart(product, bindingAdapterPosition, bindingAdapter?.itemCount ?: 0)
    }

    override fun updateBasketState(state: BasketButton.BasketButtonState) {
        basketButton.setState(state)
    }

    override fun showLink(annotatedView: ClickableAnnotatedStringModel) {
        val view = binding as RowProductListBinding
        view.sizeText.isVisible = true
        view.sizeText.setAnnotatedText(
            annotatedString = annotatedView,
            underline = true
        )
    }

    override fun showAnnotation(annotatedView: ClickableAnnotatedStringModel) {
        val view = binding as RowProductListBinding
        view.oldPriceText.isVisible = true
        view.oldPriceText.setAnnotatedText(annotatedView, underline = true)
    }

    /**
     * Each match gets a background and a foreground span over its start to end range;
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking the colours. The
     * loop stops when find reports no further match.
     */
    private fun Matcher.highlightMatches(
        spannableString: SpannableString,
        background: Int,
        foreground: Int
    ) {
        while (find()) {
            spannableString.setSpan(
                BackgroundColorSpan(background),
                start(),
                end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(foreground),
                start(),
                end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Each non-null filter is compiled as a case-insensitive regular expression, so regex
     * characters in a filter are interpreted and an invalid one throws PatternSyntaxException. For
     * example, filter "ab" on code text "AB-123" colours "AB". Null entries are skipped, and spans
     * from every filter accumulate on the same copy of the text.
     */
    fun highlightFilters(filterApplied: ArrayList<String?>) {
        val view = binding as RowProductListBinding
        val code = view.codeText
        val text = code.text
        val spannableString = SpannableString(text)

        val background = getColor(ColorResources.duck_egg_blue)
        val foreground = getColor(ColorResources.dark_sky_blue)

        filterApplied.forEach { filter ->
            filter?.let {
                Pattern.compile(it, Pattern.CASE_INSENSITIVE)
                    ?.matcher(text)
                    ?.highlightMatches(spannableString, background, foreground)
            }
        }

        // SPANNABLE buffer type keeps the colour spans in the text view.
        code.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    private fun showProductDetails(shortProductUi: ShortProductUi) {
        presenter.onProductClick(shortProductUi)
    }

    private fun findAdapterHelper(): ImpressionTracker? {
        // Null when the adapter is missing or not a FooterAdapter.
        return (bindingAdapter as? FooterAdapter)?.footer
    }

    /**
     * Full binding path for a RowProductListBinding row; searchQuery is kept for getSearchQuery
     * and the messaging page type.
     */
    fun bindTo(item: Any?, actionListener: ActionListener, searchQuery: String, showFavorite: Boolean) {
        super.bind(item)

        shortProductUi = checkNotNull(item) as ShortProductUi
        this.searchQuery = searchQuery
        val view = binding as RowProductListBinding
        // The mapper receives the query too, so the row model can differ between listing and
        // search.
        val priceItem = searchItemMapper.convert(shortProductUi, searchQuery)
        val edd = priceItem.eddInfo

        // Delivery text is shown only when edd info exists and the formatter returns text;
        // otherwise it is set GONE so a recycled row drops the previous product's date.
        if (edd != null) {
            val textFromBold = priceFormatter.formatExpectedDate(
                edd,
                itemView.context.getColor(ColorResources.black),
                getFont(FontResIds.roboto_bold)
            )

            if (textFromBold != null) {
                view.deliveryText.apply {
                    visibility = View.VISIBLE
                    text = textFromBold
                }
            } else view.deliveryText.visibility = View.GONE
        } else view.deliveryText.visibility = View.GONE

        view.setBasketItem(priceItem)
        // Applies the new row model to the views immediately instead of at the next frame, before
        // the tag section is placed.
        view.executePendingBindings()

        shortProductUi.tagSection?.let {
            // Tyre rows put the tags under imageFive and push brandText down. Other rows use
            // ratingBar and subtitleText.
            val anchorView = if (shortProductUi.isTyre) view.imageFive else view.ratingBar

            val brandView = if (shortProductUi.isTyre) view.brandText else view.subtitleText

            // Throws ClassCastException if the anchor's parent is not a ViewGroup.
            val inflateTo = anchorView.parent as ViewGroup

            composeView.setContent {
                TagSection(section = it)
            }

            when (inflateTo) {
                is ConstraintLayout -> {
                    // Adding only when it is not already a child keeps repeated binds from
                    // inserting it twice; it goes in at index 0 with constraint-driven width and
                    // wrapped height.
                    if (composeView.parent != inflateTo) {
                        val lp = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        )

                        inflateTo.addView(composeView, 0, lp)
                    }

                    // Puts the tag section under the anchor and moves the brand row below it.
                    ConstraintSet().apply {
                        // Cloning copies the current constraints of every child, so applyTo
                        // changes only the links set below.
                        clone(inflateTo)

                        constrainWidth(
                            composeView.id,
                            ConstraintSet.MATCH_CONSTRAINT
                        )
                        constrainHeight(
                            composeView.id,
                            ConstraintSet.WRAP_CONTENT
                        )

                        connect(
                            composeView.id,
                            ConstraintSet.TOP,
                            anchorView.id,
                            ConstraintSet.BOTTOM
                        )
                        connect(
                            composeView.id,
                            ConstraintSet.START,
                            view.guideline.id,
                            ConstraintSet.START
                        )
                        connect(
                            composeView.id,
                            ConstraintSet.END,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.END
                        )

                        // The brand view's old top link is cleared before it is attached to the
                        // bottom of the tag section.
                        clear(
                            brandView.id,
                            ConstraintSet.TOP
                        )
                        connect(
                            brandView.id,
                            ConstraintSet.TOP,
                            composeView.id,
                            ConstraintSet.BOTTOM
                        )
                        // When the tag section's top target is gone, its top margin becomes 0.
                        setGoneMargin(
                            composeView.id,
                            ConstraintSet.TOP,
                            0
                        )

                        applyTo(inflateTo)
                    }
                }
                else -> {
                    // Outside a ConstraintLayout the view is detached from any previous parent and
                    // inserted right after the anchor, e.g. anchor at index 2 puts it at index 3.
                    if (composeView.parent != inflateTo) {
                        (composeView.parent as? ViewGroup)?.removeView(composeView)
                        val index = inflateTo.indexOfChild(anchorView)
                        inflateTo.addView(composeView, index + 1)
                    }
                }
            }
        }

        // Visibility follows tagSection, so a recycled row whose new product has no tags hides the
        // view left in place by an earlier bind.
        composeView.isVisible = shortProductUi.tagSection != null

        view.imageOne.setOnClickAction {
            showProductDetails(shortProductUi)
        }

        view.imageThree.setOnClickAction {
            showProductDetails(shortProductUi)
        }

        view.imageTwo.setOnClickAction {
            showProductDetails(shortProductUi)
        }

        // Tapping the info button throws IllegalStateException if the product has no hazard.
        view.hazardView.infoBtnClick = {
            val hazard = checkNotNull(shortProductUi.hazard)
            openScreen(
                "de.lanvivex.product.ui.fragment.hazard.HazardFragment",
                bundleOf(
                    "hazard_product_id" to shortProductUi.id,
                    "hazard_info_title" to hazard.title
                )
            )
        }

        view.oneyBlockView.apply {
            setText(shortProductUi.oneyBlock)

            setOnClickAction {
                // navigateBack runs before the EvneRa screen is opened.
                presenter.navigateBack()
                openScreen(
                    "de.lanvivex.checkout.ui.fragment.oney.EvneRaFragment",
                    Bundle().apply {
                        putParcelable(
                            "ARG_ONEY_INFO_DATA_TEMPLATE",
                            EvneRaNavigationArgument.ProductEvneRaArgument(shortProductUi.id)
                        )
                    }
                )
            }
        }

        view.returnText.setOnClickAction {
            // returnText opens product actions with reviews set to true, while the rating bar
            // below opens them with reviews set to false.
            presenter.showProductActions(shortProductUi, reviews = true)
        }

        view.ratingBar.setOnTouchHandler {
            presenter.showProductActions(shortProductUi, reviews = false)
        }

        view.frameRoot.apply {
            // The page type is SEARCH for a non-blank query, messaging is enabled only when the
            // product has no seller id, and the frame is made visible in the callback.
            loadWhenAttached(
                MessagingConfig(
                    amount = shortProductUi.price.current.price,
                    pageType = if (searchQuery.isBlank()) PageType.LISTING else PageType.SEARCH,
                    isEnabled = shortProductUi.seller?.id == null
                )
            ) { this.isVisible = true }
        }

        wishlistToggle?.isVisible = showFavorite

        // A tap on the whole row goes to openProductDetails, whereas the three image taps go
        // through onProductClick.
        itemView.setOnClickAction {
            presenter.openProductDetails(shortProductUi)
        }
    }

    companion object
}

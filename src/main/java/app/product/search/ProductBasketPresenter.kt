package app.product.search

import android.os.Bundle
import app.analytics5.OneyLinkTracker
import app.analytics7.CartAddAction
import app.cart.tracking.CartAddTracker
import app.core2.BasePresenter
import app.data.mapping.MapperModule
import app.filterhistory.HistoryFilterRepository
import app.product.repo.RelatedCartViewModel
import app.tracking.product.ProductClickTracker
import app.ui.LinkResolver
import app.wishlist3.WishlistRepository2
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.product.mapper.ClickableAnnotatedStringMapper
import de.lanvivex.product.mapper.ShortProductUiToProductItemActionMapper
import de.lanvivex.product.mapper.filter.FilterSelectionUiToFilterActionMapper
import de.lanvivex.shared.data.Link
import de.lanvivex.ui.component.button.BasketButton.BasketButtonState
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import locator.ServiceLocator

/**
 * Presenter of one product row of a listing or search (ProductHolder): basket button, wishlist
 * toggle, annotated texts, reviews and product clicks. The row's list name is the view's brand.
 */
class ProductBasketPresenter(
    private val history: HistoryFilterRepository,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
) : BasePresenter<ProductSearchView>() {

    private val cartInteractor by lazyInject { RelatedCartViewModel() }
    private val wishlistInteractor by lazyInject { WishlistRepository2() }

    private val actionMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(ShortProductUiToProductItemActionMapper::class.java)
    }
    private val clickableMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(ClickableAnnotatedStringMapper::class.java)
    }
    private val filterMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(FilterSelectionUiToFilterActionMapper::class.java)
    }

    /** True while the cart holds the bound product; a basket click then opens the cart. */
    private var inCart = false
    private var cartJob: Job? = null

    private val listName: String get() = view?.brand ?: "listing"

    /** The row is on screen: its basket button follows the cart from now on. */
    override fun onStart() {
        super.onStart()
        cartJob?.cancel()
        cartJob = launch {
            cartInteractor.getProductsFlow().collect { ids ->
                val product = view?.product ?: return@collect
                inCart = product.inStock && ids.contains(product.id)
                view?.updateBasketState(
                    when {
                        !product.inStock -> BasketButtonState.OUT_OF_STOCK
                        inCart -> BasketButtonState.IN_CART
                        else -> BasketButtonState.DEFAULT
                    }
                )
            }
        }
    }

    override fun onStop() {
        cartJob?.cancel()
        super.onStop()
    }

    /** The VAT note, whose internal links carry page variables; shown once the row is attached. */
    fun showAnnotatedTextWithVariables(source: AnnotatedStringUI) {
        launch { view?.showAnnotation(clickableMapper.convert(source) { openLink(it, withVariables = true) }) }
    }

    /** The money-back note; shown once the row is attached. */
    fun showAnnotatedText(source: AnnotatedStringUI) {
        launch { view?.showLink(clickableMapper.convert(source) { openLink(it, withVariables = false) }) }
    }

    private fun openLink(link: Link, withVariables: Boolean) {
        when (val resolved = LinkResolver().resolveLink(link)) {
            is LinkResolver.ResolvedLink.InternalLink -> {
                val arguments = Bundle().apply {
                    putInt("page", resolved.targetNumber)
                    if (withVariables) resolved.variables?.let { putSerializable("page_variables", HashMap(it)) }
                }
                view?.navigateTo("de.lanvivex.aboutpage.fragment.DialogPageNetwork", arguments)
            }
            is LinkResolver.ResolvedLink.ExternalLink -> view?.onQuery(resolved.url)
            else -> throw IllegalStateException("Undefined link")
        }
    }

    /** Adds the product, or opens the cart when it is already there; a successful add is tracked. */
    fun onAddToCart(product: ShortProductUi, position: Int, itemCount: Int) {
        if (inCart) {
            view?.clear()
            return
        }
        view?.updateBasketState(BasketButtonState.LOADING)
        launch {
            val result = cartInteractor.addShortProduct(product)
            result.onSuccess {
                view?.updateBasketState(BasketButtonState.IN_CART)
                trackCartAdd(product, position, itemCount)
            }.onFailure {
                view?.updateBasketState(BasketButtonState.DEFAULT)
                it.message?.let { message -> view?.showMessage(message) }
            }
        }
    }

    private fun trackCartAdd(product: ShortProductUi, position: Int, itemCount: Int) {
        val name = listName
        val query = view?.searchQuery.orEmpty()
        launch(dispatcherProvider.default()) {
            history.fetchHistory("Filter") { request ->
                val filters = request?.let { filterMapper.mapToFilterActions(it.filters) }
                tracker().track(
                    CartAddTracker(
                        CartAddAction(
                            product = actionMapper.convert(product, position, name),
                            searchQuery = query,
                            totalProductCount = itemCount,
                            fromBlock = name,
                            filterActions = filters?.filterNotNull()
                        )
                    )
                )
            }
        }
    }

    /**
     * Adds the product to the wishlist, or removes it when it is there. The toggle shows checked
     * while the request runs, then as the wishlist stands.
     */
    fun toggleWishlist(product: ShortProductUi, position: Int) {
        view?.setLoading(true)
        launch {
            val inWishlist = withContext(dispatcherProvider.io()) {
                wishlistInteractor.getArticlesInWishlist().first().contains(product.id)
            }
            val result = if (inWishlist) {
                wishlistInteractor.removeArticle(product.id)
            } else {
                wishlistInteractor.addArticle(product.id)
            }
            view?.setLoading(if (result.isSuccess) !inWishlist else inWishlist)
            result.exceptionOrNull()?.message?.let { view?.showMessage(it) }
        }
    }

    /** A tap on the product's pictures. */
    fun onProductClick(product: ShortProductUi) = openProductDetails(product)

    /** Opens the product page with the screen's arguments; the click is tracked. */
    fun openProductDetails(product: ShortProductUi) {
        tracker().track(ProductClickTracker(actionMapper.convert(product, 0, listName), null, null))
        view?.let { it.openProduct(product, it.bundle) }
    }

    /** The Oney link of the row was tapped (the row then opens the Oney info). */
    fun navigateBack() {
        tracker().track(OneyLinkTracker())
    }

    /**
     * A tap on the stars or on the review count: the review list when the product has reviews,
     * else the write-review screen. Both taps ([reviews] tells them apart) lead to the same screen.
     */
    fun showProductActions(product: ShortProductUi, reviews: Boolean) {
        val review = product.review
        if (review != null && review.countComments != 0) {
            view?.showProduct(product)
        } else {
            view?.writeReview(product)
        }
    }
}

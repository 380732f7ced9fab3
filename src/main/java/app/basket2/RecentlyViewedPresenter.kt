/*
 * Presents a recently viewed products list and handles taps on its cards. hideBasket reads the
 * stored history and shows it at once, then reloads those products for the fetched car, puts them
 * back in history order, shows them again and saves them. The shared products list mirrors the
 * shown cards, so a card's productId resolves to both a product and a list position.
 * showBasketItem routes card actions to adding to the basket, hazard info, link resolution or
 * product details. Adding sets the button to LOADING, calls the cart on a background dispatcher,
 * then sets IN_CART or DEFAULT on main.
 */
package app.basket2

import androidx.core.os.bundleOf
import app.usecase.ProductDataSource
import app.cars2.CarRepository
import app.product.repo.RelatedCartViewModel
import app.cart.tracking.CartAddTracker
import de.lanvivex.categories.mapper.ShortProductUiToProductItemActionMapper
import de.lanvivex.categories.recently.mapper.ShortProductUIToRecentlyMinicardMapper
import de.lanvivex.categories.recently.model.RecentlyMinicardUIModel
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.shared.data.Link
import de.lanvivex.ui.component.button.BasketButton.BasketButtonState
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import app.ui.LinkResolver
import app.data.mapping.MapperModule
import app.core2.BasePresenter
import org.mapstruct.factory.Mappers
import app.tracking.product.ProductClickTracker
import recentlyviewed2.RecentlyItemAction
import app.recentlyviewed.RecentlyViewedRepository
import app.recentlyviewed.RecentlyViewedSource
import app.resources9.StringIds
import app.analytics7.CartAddAction

internal class RecentlyViewedPresenter(
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
) : BasePresenter<BasketNavigator>(), BasketCallback {

    /**
     * Built on first access from the view attached at that moment, so the context is null if no
     * view is attached then.
     */
    private val repository: RecentlyViewedSource by lazy {
        RecentlyViewedRepository(view?.viewContext)
    }

    private val cartInteractor: RelatedCartViewModel by lazyInject {
        RelatedCartViewModel()
    }

    private val basketInteractor: CarRepository by lazyInject {
        CarRepository()
    }

    private val productDataSource: ProductDataSource by lazyInject {
        ProductDataSource()
    }

    /**
     * Kept in the same order as the shown cards, so an index here is the card position passed to
     * updateBasketButton and analytics; it is empty until hideBasket fills it.
     */
    private val products: MutableList<ShortProductUi> = ArrayList()

    /**
     * LazyThreadSafetyMode.NONE does no locking on first initialization, although this mapper is
     * first read from io coroutines; a MapperModule is built right before the lookup.
     */
    private val productItemActionMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(ShortProductUiToProductItemActionMapper::class.java)
    }

    private val recentlyMinicardMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(ShortProductUIToRecentlyMinicardMapper::class.java)
    }

    override fun showBasketItem(action: RecentlyItemAction) {
        when (action) {
            is RecentlyItemAction.Hazard -> showHazardInfo(action.item)
            is RecentlyItemAction.BasketButton -> addToBasket(action.item, action.itemCount)
            is RecentlyItemAction.Vat -> openLink(action.link)
            is RecentlyItemAction.Root -> openProductDetails(action.item)
        }
    }

    fun addToBasket(
        product: RecentlyMinicardUIModel,
        itemCount: Int
    ) {
        // Only DEFAULT starts an add and IN_CART opens the cart; any other state such as LOADING
        // is ignored, so taps during a pending add do nothing.
        when (product.basketState) {
            BasketButtonState.DEFAULT -> {
                // A card whose id is no longer in products returns here without changing its
                // button.
                val index = products.firstOrNull {
                    it.id == product.productId
                } ?: return
                // For example, with products [A, B, C] and a card for B, position is 1.
                val position = products.indexOf(index)
                updateBasketButton(BasketButtonState.LOADING, position)
                launchOn(dispatcherProvider.default()) {
                    val result = cartInteractor.loadProductById(
                        product.productId,
                        product.qty
                    )
                    withContext(dispatcherProvider.main()) {
                        // Analytics and the IN_CART state happen only on success, and itemCount is
                        // reported as the total product count.
                        result.onSuccess {
                            trackProductView(index, position, itemCount)
                            updateBasketButton(BasketButtonState.IN_CART, position)
                            view?.showToast(StringIds.basket_add_success)
                        }
                        // Failure puts the button back to DEFAULT so the user can retry; the error
                        // message is shown when present, otherwise a generic string.
                        result.onFailure {
                            updateBasketButton(BasketButtonState.DEFAULT, position)
                            val error = it.message
                            if (error != null) {
                                view?.showMessage(error)
                            } else {
                                view?.showToast(StringIds.something_wrong)
                            }
                        }
                    }
                }
            }
            BasketButtonState.IN_CART -> {
                view?.navigate(
                    "de.lanvivex.cart.ui.fragment.cart.CartFragment",
                    bundleOf()
                )
            }
            else -> {}
        }
    }

    fun showHazardInfo(model: RecentlyMinicardUIModel) {
        // The title is null when the model has no hazards.
        val args = bundleOf(
            "hazard_info_title" to model.hazards?.title,
            "hazard_product_id" to model.productId,
        )
        view?.navigate("de.lanvivex.product.ui.fragment.hazard.HazardFragment", args)
    }

    fun openProductDetails(card: RecentlyMinicardUIModel) {
        launchOn(dispatcherProvider.io()) {
            // Lookup happens under the lock; return@launchOn ends the whole coroutine when the
            // card is no longer in products.
            val (index, position) = synchronized(products) {
                val found = products.firstOrNull {
                    it.id == card.productId
                } ?: return@launchOn
                found to products.indexOf(found)
            }
            val action = productItemActionMapper.toProductItemAction(
                index,
                position,
                "catalogRecentlyViewed"
            )
            val contract = ProductClickTracker(
                action,
                null,
                null
            )
            // Both the click event and the navigation to product details run on the main
            // dispatcher.
            withContext(dispatcherProvider.main()) {
                analytics.track(contract)
                val args = bundleOf(
                    "productId" to index.id,
                    "productIsTyre" to index.isTyre
                )
                view?.navigate("de.lanvivex.product.ui.fragment.product.ProductInsideFragment", args)
            }
        }
    }

    fun openLink(link: Link) {
        launchOn(dispatcherProvider.io()) {
            val linkResolver = LinkResolver()
            // Resolution runs on the io dispatcher; only the navigation switches to main.
            val resolvedLink = linkResolver.resolveLink(link)
            withContext(dispatcherProvider.main()) {
                // Internal links open the info page with their target number and variables,
                // external ones open the browser; any other result throws from error() on the main
                // dispatcher.
                when (resolvedLink) {
                    is LinkResolver.ResolvedLink.InternalLink -> {
                        view?.navigate(
                            "de.lanvivex.aboutpage.fragment.info.InfoPageFragment",
                            bundleOf(
                                "page" to resolvedLink.targetNumber,
                                "page_variables" to resolvedLink.variables
                            )
                        )
                    }
                    is LinkResolver.ResolvedLink.ExternalLink -> {
                        view?.navigate(
                            "browser",
                            bundleOf("url" to resolvedLink.url)
                        )
                    }
                    else -> error("Undefined link")
                }
            }
        }
    }

    /**
     * Orders the products the same way as they are kept in the recently viewed history.
     */
    suspend fun sortProductsByResponse(productList: List<ShortProductUi>): List<ShortProductUi> {
        // An empty input returns early without reading the repository.
        if (productList.isEmpty()) {
            return emptyList()
        }
        val productViewedIndexedObjects = repository.getRecentlyViewed().withIndex()
        // associate keeps the last index when an id appears twice in the history.
        val idViewedToIndex: Map<Long, Int> = productViewedIndexedObjects
            .associate { it.value.id to it.index }
        // compareBy sorts null keys first, so products missing from the history lead; for example,
        // history [C, A, B] and input [A, B, C] give [C, A, B].
        return productList.sortedWith(compareBy { idViewedToIndex[it.id] })
    }

    fun trackProductView(
        product: ShortProductUi,
        position: Int,
        itemCount: Int
    ) {
        // The cart-add event is built on io and tracked on main, like the click event in
        // openProductDetails.
        launchOn(dispatcherProvider.io()) {
            val payload = productItemActionMapper.toProductItemAction(
                product,
                position
            )
            val contract = CartAddAction(
                product = payload,
                totalProductCount = itemCount,
                fromBlock = "catalogRecentlyViewed"
            )
            withContext(dispatcherProvider.main()) {
                analytics.track(CartAddTracker(contract))
            }
        }
    }

    /**
     * Only the item at position gets the new state through copy; a position outside the list
     * leaves every item unchanged before the list is shown.
     */
    override fun addToBasket(
        items: List<RecentlyMinicardUIModel>,
        position: Int,
        state: BasketButtonState
    ) {
        launchOn(dispatcherProvider.io()) {
            val actionList = items.mapIndexed { index, product ->
                if (index == position) product.copy(
                    basketState = state
                ) else product
            }
            withContext(dispatcherProvider.main()) { view?.showBasketList(actionList) }
        }
    }

    override fun hideBasket() {
        view?.showPreloader(0)
        launch {
            // The first emission of the cart products flow and the stored history load run in
            // parallel; the cart snapshot is awaited only when cards are built.
            val processCarts = async { cartInteractor.getProductsFlow().first() }
            val productList = async {
                repository.getRecentlyViewed()
            }
            val productListMapItem = productList.await()
            // With no history there is nothing to show or reload, so only the preloader is hidden.
            if (productListMapItem.isEmpty()) {
                withContext(dispatcherProvider.main()) { view?.hidePreloader(0) }
                return@launch
            }

            // Shows the stored products first, before they are reloaded
            withContext(dispatcherProvider.io()) {
                // Cards are built from the stored products together with the cart snapshot.
                val recentlyViewedCards = recentlyMinicardMapper.toRecentlyMinicards(
                    productListMapItem, processCarts.await()
                )
                withContext(dispatcherProvider.main()) {
                    // products is replaced before the list is shown, so positions from the new
                    // cards resolve against the matching entries.
                    synchronized(products) {
                        products.clear()
                        products.addAll(productListMapItem)
                    }
                    view?.showBasketList(recentlyViewedCards)
                    view?.hidePreloader(0)
                }
            }

            // The fetched car is passed to the reload of the stored products.
            val carId = basketInteractor.fetchCars()
            val productsByIds = productDataSource.loadArticlesByIds(productListMapItem, carId)

            productsByIds.onSuccess { loadedProducts ->
                val productListByResponse = sortProductsByResponse(loadedProducts)

                withContext(dispatcherProvider.io()) {
                    val recentlyViewedCards =
                        recentlyMinicardMapper.toRecentlyMinicards(productListByResponse, processCarts.await())
                    withContext(dispatcherProvider.main()) {
                        synchronized(products) {
                            products.clear()
                            products.addAll(productListByResponse)
                        }
                        // An empty reload dismisses the list instead of showing no cards.
                        if (recentlyViewedCards.isNotEmpty()) {
                            view?.showBasketList(recentlyViewedCards)
                        } else {
                            view?.dismissBasket()
                        }
                    }
                }

                // Saving happens after the view update and stores the reloaded products in history
                // order.
                repository.saveRecentlyViewed(productListByResponse)
            }.onFailure {
                // A failed reload dismisses the list, including the stored cards shown earlier.
                withContext(dispatcherProvider.main()) {
                    view?.dismissBasket()
                }
            }
        }
    }

    fun updateBasketButton(
        basketState: BasketButtonState,
        position: Int
    ) {
        // Forwards the state for a single card position to the view; callers take the position
        // from products.
        view?.updateBasketButton(basketState, position)
    }
}

/*
 * Drives the recommended-products block. It holds the row models in products and the matching
 * tracking data in recommendedItems, reacts to row actions, and pushes each updated list to
 * viewState. loadDeferredData must fill both lists first; until then they are empty, so id lookups
 * find nothing and tracking sends empty lists. A basket tap moves a row from DEFAULT to LOADING,
 * loads the product off the main thread, then on main sets IN_CART or goes back to DEFAULT. Rows
 * are matched to tracking data by comparing each id, converted to Long, with productId.
 */
package app.recommendation

import app.analytics7.ArticlePageRecommendedProducts
import app.analytics7.CartAddAction
import androidx.core.os.bundleOf
import app.basket.list.BasketRowState
import app.cart.tracking.CartAddTracker
import app.core2.BasePresenter
import de.lanvivex.tracker.action.ProductItemAction
import de.lanvivex.ui.component.button.BasketButton.BasketButtonState
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import app.analytics.events3.RecommendedProductEvent
import app.analytics.events3.ViewItemListEvent
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withContext
import app.ui.LinkResolver
import logging.Logger
import app.tracking.product.ProductImpressionTracker
import app.product.repo.RelatedCartViewModel
import app.resources7.ResourceIds
import app.product.ui.RecommendedUiModel

class RecommendationViewModel(private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()) :
    BasePresenter<RecommendedProductsContract>() {

    private val repositoryLazy : Lazy<RelatedCartViewModel> = lazyDependency {
        RelatedCartViewModel()
    }

    /**
     * The repository is only reached through this method, which the add-to-basket request calls.
     */
    private fun getRepository(): RelatedCartViewModel {
        return repositoryLazy.value
    }

    var products: List<RecommendedUiModel> = emptyList()
    var recommendedItems: List<ProductItemAction> = emptyList()

    /**
     * Returns a new list and leaves products unchanged, so callers must assign the result.
     * Example: products [A, B, C], index 1, LOADING gives [A, B(LOADING), C]. An index of -1 or
     * one past the end matches no row, so every entry is kept as it is.
     */
    fun copyWithBasketState(basketState: BasketButtonState, index: Int): List<RecommendedUiModel> {
        return products.mapIndexed { idx, product ->
            if (idx == index) product.copy(basketState = basketState)
            else product
        }
    }

    fun onAction(action: BasketRowState) {
        when (action) {
            is BasketRowState.Basket -> {
                when (action.item.basketState) {
                    BasketButtonState.DEFAULT -> {
                        // The index is taken before the coroutine starts. The success and failure
                        // updates below then target this same row.
                        val position = products.indexOf(action.item)
                        products = copyWithBasketState(BasketButtonState.LOADING, position)
                        viewState?.showProducts(products)

                    // The load runs on the default dispatcher. Updates to products and viewState
                    // are switched back to main.
                    launchOn(dispatcherProvider.default()) {
                            var result = getRepository().loadProductById(action.item.productId, action.item.qty)

                            withContext(dispatcherProvider.main()) {
                                // Only one of the two blocks runs: on success exceptionOrNull is
                                // null, and on failure isSuccess is false. Analytics fire only on
                                // success, before the row shows IN_CART.
                                if (result.isSuccess) {
                                    addToBasket(recommendedItems, action)
                                    products = copyWithBasketState(BasketButtonState.IN_CART, position)
                                    viewState?.showProducts(products)
                                    viewState?.showProgress(ResourceIds.basket_add_success)
                                }

                                result.exceptionOrNull()?.let {
                                    products = copyWithBasketState(BasketButtonState.DEFAULT, position)
                                    viewState?.showProducts(products)
                                    viewState?.showMessage(it.message.orEmpty())
                                }
                            }
                        }

                    }
                    // A row already in the cart opens the cart screen instead of adding the
                    // product again.
                    BasketButtonState.IN_CART -> {
                        viewState?.openScreen(
                            "de.lanvivex.cart.ui.fragment.cart.CartFragment",
                            bundleOf()
                        )
                    }
                    // While a load is running, further taps on the same row start no second
                    // request.
                    BasketButtonState.LOADING -> { /* Ignore */ }
                    else -> { /* Ignore */ }
                }
            }
            is BasketRowState.Hazard -> {
                val data = action.item.hazards
                viewState?.openScreen(
                    "de.lanvivex.product.ui.fragment.hazard.HazardFragment",
                    bundleOf(
                        "hazard_info_title" to data?.title,
                        "hazard_product_id" to action.item.productId
                    )
                )
            }
            is BasketRowState.Product -> {
                // The tracking event is sent only when a matching entry exists. The product screen
                // opens either way, with productIsTyre taken from the row.
                val product = recommendedItems.firstOrNull { itemAction -> itemAction.id.toLong() == action.item.productId }
                product?.let {
                    tracker.track(
                        RecommendedProductEvent(it)
                    )
                }
                viewState?.openScreen(
                    "de.lanvivex.product.ui.fragment.product.ProductInsideFragment",
                    bundleOf(
                        "productId" to action.item.productId,
                        "productIsTyre" to action.item.isTyre
                    )
                )
            }
            is BasketRowState.Vat -> {
                // The link is resolved on the main dispatcher. An external link opens the
                // "browser" screen with its url, and an internal link opens the info page with its
                // target number. Any other result throws "Undefined link" inside the coroutine.
                launchOn(dispatcherProvider.main()) {
                    val resolvedLink = LinkResolver().resolveLink(action.link)
                    when (resolvedLink) {
                        is LinkResolver.ResolvedLink.ExternalLink -> {
                            viewState?.openScreen(
                                "browser",
                                bundleOf("url" to resolvedLink.url)
                            )
                        }
                        is LinkResolver.ResolvedLink.InternalLink -> {
                            viewState?.openScreen(
                                "de.lanvivex.aboutpage.fragment.info.InfoPageFragment",
                                bundleOf("page" to resolvedLink.targetNumber)
                            )
                        }
                        else -> error("Undefined link")
                    }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The UI models are awaited first and the tracking data second. Both are assigned on the
     * default dispatcher before the list is shown on main. If either Deferred fails, nothing is
     * shown.
     */
    fun loadDeferredData(uiModelDeferred: Deferred<List<RecommendedUiModel>>, dataModelDeferred: Deferred<List<ProductItemAction>>) {
        launchOn(dispatcherProvider.default()) {
            products = uiModelDeferred.await()
            recommendedItems = dataModelDeferred.await()
            withContext(dispatcherProvider.main()) {
                viewState?.showProducts(products)
            }
        }
    }

    /**
     * The parameter hides the field of the same name. It reports a CartAddAction with the row's
     * totalCount and the entry's fromBlock, and reports nothing if no entry matches the row's
     * productId.
     */
    private fun addToBasket(
        recommendedItems: List<ProductItemAction>,
        item: BasketRowState.Basket
    ) {
        val product = recommendedItems.firstOrNull { itemAction ->
            itemAction.id.toLong() == item.item.productId
        }

        product?.let {
            val fromBlock = it.fromBlock
            val itemAction = CartAddAction(it, totalProductCount = item.totalCount, fromBlock = fromBlock)
            Logger.log(TAG, "trackAddedToBasket")
            tracker.track(CartAddTracker(itemAction))
        }
    }

    /**
     * The filtered products keep the order of recommendedItems, not of itemIds. Ids with no
     * matching entry are dropped from that list but still sent in itemIds.
     */
    fun trackImpression(itemIds: List<Long>) {
        Logger.log(TAG, "trackImpression")
        val products = recommendedItems.filter { itemIds.contains(it.id.toLong()) }
        tracker.track(ProductImpressionTracker(ArticlePageRecommendedProducts(itemIds, products)))
    }

    /**
     * Sends the whole recommendedItems list. Before loadDeferredData completes, that list is
     * empty.
     */
    fun trackRecommendedBlockView() {
        Logger.log(TAG, "trackRecommendedBlockView")
        tracker.track(
            ViewItemListEvent(products = recommendedItems)
        )
    }

    companion object {
        private const val TAG = "Recommendation"
    }
}

/*
 * Runs a screen that lists products similar to one product and lets the user open, wishlist or add
 * each one to the cart. onStart loads the similar products, the cart ids and the wishlist ids in
 * parallel, turns the products into two lists kept in the same order, and publishes the UI list
 * through the state flows. The UI list is productItems, used for tracking and for quantity and
 * title, and similarProducts, used for rendering. Every per-row call takes a position index into
 * both lists, so onStart must have filled them first. Adding to the cart also loads a proposal at
 * the same time and opens a matching proposal screen after a successful add.
 */
package de.lanvivex.product.ui.fragment.similarproduct

import actions.SimilarProductAction
import androidx.lifecycle.SavedStateHandle
import de.lanvivex.domain.category.data.SubcategoryType
import de.lanvivex.domain.category.data.SubcategoryUI
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.domain.proposal.data.ProposalArticleData
import de.lanvivex.domain.proposal.data.ProposalMirrorData
import de.lanvivex.domain.proposal.data.ProposalPadsData
import de.lanvivex.domain.proposal.data.ProposalRelatedData
import de.lanvivex.domain.proposal.data.ProposalTyreData
import de.lanvivex.domain.review.data.ReviewInit
import de.lanvivex.product.mapper.ProductItemActionMapper
import de.lanvivex.product.mapper.ProposalArticleUIMapper
import de.lanvivex.product.mapper.ProposalPadsUIMapper
import de.lanvivex.product.mapper.ProposalRelatedUIMapper
import de.lanvivex.product.mapper.ProposalTyreUIMapper
import de.lanvivex.product.mapper.ShortProductUiToProductItemActionMapper
import de.lanvivex.product.mapper.search.ShortProductUiToSearchItemUiModelMapper
import de.lanvivex.product.models.ShortProductItemUiState
import de.lanvivex.routing.argument.evnera.EvneRaNavigationArgument
import de.lanvivex.shared.data.Link
import de.lanvivex.tracker.action.ProductItemAction
import de.lanvivex.ui.component.button.BasketButton.BasketButtonState
import dispatchers.DispatcherProvider
import flowutils.updateListItem
import app.impression.ImpressionTracker
import app.gartenia.BasketWishlistInteractor
import io.BaseViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import app.ui.LinkResolver
import locator.ServiceLocator
import app.data.mapping.MapperModule
import app.navigation9.ProposalNavigator
import app.resources7.ResourceIds as Resources
import de.lanvivex.product.data.models.ReviewUiModel
import app.product2.ProductItemView

class SimilarProductViewModel(
    private val interactor: BasketWishlistInteractor,
    private val tracker: ProductItemView,
    private val navigator: ProposalNavigator,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(dispatcherProvider, tracker, savedStateHandle) {

    /**
     * Read from the saved state. It has no default, unlike the properties below.
     */
    private val productId: Long by savedKeyProperty("productId")

    val parentProductId: Long? by savedStringProperty("ALTERNATIVE_ORIG_PROD")
    val title: String by savedStateProperty("keyword", "")
    /**
     * If the argument is absent, this falls back to an all-default subcategory with id 0. That id
     * then reaches tracking and openProductInside.
     */
    private val subcategoryData: SubcategoryUI by savedStateProperty(
        "ARG_SUBCATEGORY", SubcategoryUI(0, "", "", SubcategoryType.NONE, false, false, 0)
    )
    private val categoryId: Int by savedStateProperty(
        "ARG_CATEGORY_ID", 0
    )

    /**
     * Each mapper is resolved on first access with no locking. MapperModule() is constructed just
     * before the lookup, on every first access.
     */
    private val proposalArticleMapper: ProposalArticleUIMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(ProposalArticleUIMapper::class.java)
    }

    private val proposalTyreMapper: ProposalTyreUIMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(ProposalTyreUIMapper::class.java)
    }

    private val proposalPadsMapper: ProposalPadsUIMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(ProposalPadsUIMapper::class.java)
    }

    private val proposalRelatedMapper: ProposalRelatedUIMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(ProposalRelatedUIMapper::class.java)
    }


    private val productItemActionMapper: ProductItemActionMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(ProductItemActionMapper::class.java)
    }

    private val shortProductActionMapper: ShortProductUiToProductItemActionMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(ShortProductUiToProductItemActionMapper::class.java)
    }

    private val searchItemMapper: ShortProductUiToSearchItemUiModelMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(ShortProductUiToSearchItemUiModelMapper::class.java)
    }

    /**
     * Holds the tracking models for the loaded products, set in loadSimilarProducts. Rows are read
     * here by the same index as similarProducts, so both lists must stay the same length and
     * order.
     */
    private var productItems = emptyList<ProductItemAction>()

    private val mutableState = ScreenStateImpl()

    val state: SimilarProductScreenState = mutableState

    /**
     * A LinkedHashSet keeps the list order and drops duplicate ids. For example, ids [5, 3, 5]
     * give {5, 3}.
     */
    val productIdSet: Set<Int>
        get() = productItems.mapTo(LinkedHashSet()) { it.id }

    interface SimilarProductScreenState {
        val emptyViewVisible: StateFlow<Boolean>
        val similarProducts: StateFlow<List<ShortProductItemUiState>>
        val loading: StateFlow<Boolean>
        val message: SharedFlow<Int>

        val navigationEvents: SharedFlow<*>
    }

    /**
     * This is an inner class because its navigationEvents default reads the outer navigator.
     * message has room for one buffered value, so tryEmit from plain functions returns false when
     * a value is still unconsumed and a collector is attached.
     */
    inner class ScreenStateImpl(
        override val emptyViewVisible: MutableStateFlow<Boolean> = MutableStateFlow(false),
        override val similarProducts: MutableStateFlow<List<ShortProductItemUiState>> =
            MutableStateFlow(emptyList()),
        override val loading: MutableStateFlow<Boolean> = MutableStateFlow(false),
        override val message: MutableSharedFlow<Int> = MutableSharedFlow(extraBufferCapacity = 1),
        override val navigationEvents: SharedFlow<*> = navigator.event
    ) : SimilarProductScreenState


    /**
     * updateListItem rewrites the row at index in the StateFlow. Rows are addressed by position,
     * not by product id.
     */
    private fun markItemInCart(index: Int) {
        mutableState.similarProducts.updateListItem(index) {
            isInCart = true
            basketButtonState = BasketButtonState.IN_CART
        }
    }

    /**
     * Shows the spinner on the cart button while addToBasket runs. The spinner is replaced by
     * markItemInCart or resetItemButton.
     */
    fun markItemLoading(index: Int) {
        mutableState.similarProducts.updateListItem(index) {
            basketButtonState = BasketButtonState.LOADING
        }
    }


    /**
     * Returns the button to DEFAULT after a failed add. An OUT_OF_STOCK state from onStart is
     * overwritten here as well.
     */
    private fun resetItemButton(index: Int) {
        mutableState.similarProducts.updateListItem(index) {
            basketButtonState = BasketButtonState.DEFAULT
        }
    }

    // The row's wishlist toggle follows the item's wishlist state.
    fun showItemProgress(index: Int) {
        mutableState.similarProducts.updateListItem(index) {
            isInWishlist = true
        }
    }

    fun hideItemProgress(index: Int) {
        mutableState.similarProducts.updateListItem(index) {
            isInWishlist = false
        }
    }

    private fun showProgress() {
        mutableState.loading.value = true
    }

    private fun hideProgress() {
        mutableState.loading.value = false
    }

    fun trackImpressions(impressionTracker: ImpressionTracker) {
        tracker.showBadge(impressionTracker)
    }

    /**
     * Only products whose id is in the given set are reported. Ids that are not loaded are
     * ignored.
     */
    fun trackItemsImpression(productIds: Set<Int>) {
        productItems.filter { it.id in productIds }.let { filteredProductItems ->
            tracker.showItems(filteredProductItems)
        }
    }

    /**
     * The add runs in the background. The message, the row flag and the tracking happen at once,
     * without waiting for the call's outcome.
     */
    fun moveToWishlistAt(index: Int, trackingItem: ProductItemAction, item: ShortProductItemUiState) {
        launchWithErrorLogging(dispatchers.io()) {
            interactor.addToWishlist(item.data.id)
        }
        mutableState.message.tryEmit(Resources.wishlist_move_success)
        showItemProgress(index)
        tracker.onItemSelected(trackingItem)
    }

    /**
     * Mirrors moveToWishlistAt. The row is cleared and the message emitted before the removal
     * finishes.
     */
    fun removeFromWishlistAt(index: Int, trackingItem: ProductItemAction, item: ShortProductItemUiState) {
        launchWithErrorLogging(dispatchers.io()) {
            interactor.removeFromWishlist(item.data.id)
        }
        mutableState.message.tryEmit(Resources.message_remove)
        hideItemProgress(index)
        tracker.onItemClick(trackingItem)
    }

    /**
     * The proposal load and the cart add start together, so the popup data is often ready once the
     * add returns. The row shows LOADING until the result switches it to IN_CART or back to
     * DEFAULT on the main dispatcher.
     */
    fun addToBasket(index: Int, item: ShortProductItemUiState, onSuccess: () -> Unit) {
        val selectedItem = item.data
        markItemLoading(index)
        launchWithErrorLogging(dispatchers.default()) {
            // The proposal popup data is loaded while the product is being added to the cart
            val proposalDeferred = async {
                withContext(dispatchers.io()) {
                    interactor.loadGarteNia(
                        selectedItem.id,
                        productItems[index].genericArticleId.toInt()
                    )
                }
            }
            // addArticleToCart returns a Result, so a failed add arrives here as a value rather
            // than an exception.
            val addToCartResult = withContext(dispatchers.io()) {
                interactor.addArticleToCart(selectedItem.id, productItems[index].quantity)
            }
            withContext(dispatchers.main()) {
                addToCartResult
                    .onSuccess {
                        onSuccess()
                        mutableState.message.tryEmit(Resources.basket_add_success)
                        markItemInCart(index)
                    }
                    .onFailure {
                        resetItemButton(index)
                    }
            }
            // The proposal is awaited before the failure check. An exception from loadGarteNia
            // therefore ends the coroutine even after a failed add.
            val productDetails = proposalDeferred.await()
            // Proposals follow only a successful add. Mirror proposals and any unlisted type open
            // nothing.
            if (addToCartResult.isFailure) return@launchWithErrorLogging
            when (productDetails) {
                is ProposalArticleData -> navigator.openAlternativeProposal(
                    selectedItem.id, productItems[index].quantity,
                    proposalArticleMapper.toArticleUI(productDetails)
                )

                is ProposalMirrorData -> {

                }

                is ProposalPadsData -> {
                    navigator.openBrakePadsProposal(proposalPadsMapper.toPadsUI(productDetails))
                }

                is ProposalRelatedData -> {
                    // Takes one snapshot of the current cart ids. They are passed as strings so
                    // the related-products UI can tell which articles are already in the cart.
                    val cartItemsIds = interactor.observeCartIds().first()
                    navigator.openRelatedProducts(
                        proposalRelatedMapper.toRelatedProducts(
                            productDetails,
                            cartItemsIds.map { it.toString() }
                        ),
                        ArrayList(
                            productItemActionMapper.convertAll(
                                productDetails.articles,
                                "popupRelated",
                                listOf(selectedItem.id.toString())
                            )
                        )
                    )

                }

                is ProposalTyreData -> {
                    navigator.openAlternativeTyreProposal(selectedItem.id,productItems[index].title, productItems[index].quantity,selectedItem.price,
                        proposalTyreMapper.toTyreUI(productDetails))

                }

                else -> {
                }
            }
        }
    }

    /**
     * Out of stock wins over in-cart. A product that is both keeps isInCart unchanged but shows
     * OUT_OF_STOCK. A product that is neither is returned as it is.
     */
    private fun applyCartState(state: ShortProductItemUiState, cartItemsIds: List<Long>): ShortProductItemUiState =
        if (!state.data.shipping.inStock) {
            state.copy(basketButtonState = BasketButtonState.OUT_OF_STOCK)
        } else if (state.data.id in cartItemsIds) {
            state.copy(isInCart = true, basketButtonState = BasketButtonState.IN_CART)
        } else state

    /**
     * This sets the flag both ways, so a product missing from the wishlist ids ends up false.
     */
    private fun applyWishlistState(state: ShortProductItemUiState, wishlistItemsIds: List<Long>): ShortProductItemUiState =
        state.copy(isInWishlist = state.data.id in wishlistItemsIds)

    override fun onStart() {
        super.onStart()


        // The three loads run concurrently on the io dispatcher. The cart and wishlist ids come
        // from the first value of their flows, so later changes are not observed here.
        launchWithErrorLogging(dispatchers.default()) {
            showProgress()

            val similarProductsDeferred = async {
                withContext(dispatchers.io()) { interactor.loadSimilarProducts(productId) }
            }
            val cartItemsDeferred = async {
                withContext(dispatchers.io()) { interactor.observeCartIds().first() }
            }
            val wishlistItemsDeferred = async {
                withContext(dispatchers.io()) { interactor.observeWishlistArticleIds().first() }
            }

            // A failed load returns null and leaves onStart early. In that case the progress is
            // already hidden and the empty view shown. A successful load shows the empty view
            // only when the list is empty.
            val items = loadSimilarProducts(similarProductsDeferred.await())
                ?: return@launchWithErrorLogging
            // The empty view is decided before the cart and wishlist ids are awaited.
            mutableState.emptyViewVisible.value = items.isEmpty()
            val cartItemsIds = cartItemsDeferred.await()
            val favoriteItemIds = wishlistItemsDeferred.await()

            // Each row gets its cart state first and its wishlist state second. The two touch
            // different fields, so the order does not change the result.
            mutableState.similarProducts.value = items
                .map { state ->
                    applyWishlistState(applyCartState(state, cartItemsIds), favoriteItemIds)
                }
            hideProgress()
        }
    }

    /**
     * Both lists are indexed before the action is examined. An index outside either list throws,
     * even for actions that use only one of them.
     */
    fun handleAction(index: Int, action: SimilarProductAction) {
        val productUi = mutableState.similarProducts.value[index]
        val productItemAction = productItems[index]
        when (action) {

            is SimilarProductAction.OpenEvneRaAction -> {
                tracker.showEmptyState()
                navigator.openEvneRa(
                    EvneRaNavigationArgument.ProductEvneRaArgument(
                        productUi.data.id
                    )
                )
            }

            is SimilarProductAction.ReviewsAction -> openReviews(
                productUi.data.id, productUi.data.review, productUi.data.article.title, action.itemReviewCount
            )

            is SimilarProductAction.OpenProductDetailAction -> {
                tracker.onSubcategoryClick(productItemAction, categoryId, subcategoryData)
                navigator.openProductInside(
                    parentProductId, productUi.data.id, productUi.data.article.isTyre,
                    title, subcategoryData.id, categoryId
                )
            }

            is SimilarProductAction.OpenHazardAction -> productUi.data.hazard?.let {
                navigator.openHazard(
                    productUi.data.id,
                    it.title
                )
            }

            is SimilarProductAction.OpenProductLink -> {
                handleLink(action.link)
            }

            is SimilarProductAction.AddToCartClick -> handleAddToCart(index, productUi)

            is SimilarProductAction.ImpressionProduct -> tracker.onItemViewClick(
                productUi.data.id, action.view
            )

            is SimilarProductAction.WishlistClick -> {
                // Toggles based on the row's current flag. Because the move and remove functions
                // update the flag at once, a second tap reverses the first even before the
                // background call completes.
                if (productUi.isInWishlist) removeFromWishlistAt(index, productItemAction, productUi)
                else moveToWishlistAt(index, productItemAction, productUi)
            }
        }
    }

    /**
     * On failure, this does all the error UI itself and returns null, so the caller only needs to
     * stop. On success, it sets productItems as a side effect and returns the UI rows in the same
     * order as the loaded products.
     */
    private suspend fun loadSimilarProducts(
        products: Result<List<ShortProductUi>>,
    ): List<ShortProductItemUiState>? {
        return if (products.exceptionOrNull() != null) {
            hideProgress()
            mutableState.emptyViewVisible.value = true
            tracker.onScrolled()

            null
        } else {
            val productList = products.getOrThrow()
            productItems = withContext(dispatchers.default()) {
                shortProductActionMapper.convertAll(productList)
            }

            // Each product is converted with its own switch to the default dispatcher.
            productList.map { product ->
                val data = withContext(dispatchers.default()) {
                    searchItemMapper.convert(product)
                }
                ShortProductItemUiState(data)
            }
        }
    }

    /**
     * A row already in the cart opens the cart instead of adding again. Otherwise, tracking runs
     * only in the success callback. For example, tapping the third row of a ten-row list reports
     * position 2 and a list size of 10.
     */
    fun handleAddToCart(index: Int, productItemUiState: ShortProductItemUiState) {
        if (productItemUiState.isInCart) {
            navigator.openCart()
            return
        }
        addToBasket(index, productItemUiState) {
            launchWithErrorLogging(dispatchers.io()) {
                tracker.updateItemQuantity(
                    productItems[index].copy(position = index),
                    categoryId,
                    subcategoryData.id,
                    mutableState.similarProducts.value.size
                )
            }
        }
    }

    /**
     * External links open as a URL and internal links open a dialog page with their variables. Any
     * other resolution throws IllegalStateException on the caller's thread.
     */
    fun handleLink(link: Link) {
        val resolvedLink = LinkResolver().resolveLink(link)

        when (resolvedLink) {
            is LinkResolver.ResolvedLink.ExternalLink -> navigator.openUrl(resolvedLink.url)
            is LinkResolver.ResolvedLink.InternalLink -> navigator.openDialogPage(
                resolvedLink.targetNumber,
                resolvedLink.variables as Map<String, Any>?
            )

            else -> throw IllegalStateException("Undefined link")
        }
    }

    /**
     * A review with at least one comment opens the review list. A null review or a zero count
     * opens the write-review screen instead. For example, countComments = 0 goes to
     * openWriteReview. isReviewCountClick only selects which tracker event is sent in each branch.
     */
    fun openReviews(
        productId: Long, productReview: ReviewUiModel?,
        productTitle: String, isReviewCountClick: Boolean,
    ) {
        if (productReview != null && productReview.countComments != 0) {

            tracker.onProductRemoved(productId)
            if (isReviewCountClick) tracker.showAddedState() else tracker.onScrolled()
            navigator.openReviewList(
                ReviewInit(
                    productId,
                    productReview.countComments,
                    productReview.stars,
                    productTitle,
                    productReview.starsComment
                )
            )
        } else {
            tracker.removeItem(productId)
            if (isReviewCountClick) tracker.onRetry() else tracker.onScrolled()
            navigator.openWriteReview(productId)
        }
    }
}

/*
 * Drives a category screen: tracks the screen, loads related items for the subcategory and, when a
 * car is selected, top products merged with the cart, then answers taps by tracking and
 * navigating. Two lists describe the top products, `products` for tracking and `basketProducts`
 * for rendering, and both are replaced together on the main dispatcher. A basket tap moves one
 * item from DEFAULT to LOADING and then to IN_CART or back to DEFAULT, pushing the list to the
 * view at each step. Navigation goes through `medalPush` with a target name and a bundle.
 */
package category.presenter

import account.AccountRepository
import account.AccountRepositoryImpl
import android.os.Bundle
import androidx.core.os.bundleOf
import app.cars2.CarRepository
import car.CarRepositoryImpl
import cart.CartRepository
import cart.CartRepositoryImpl
import carttracking.AddToCartEvent
import cartviewtracking.CartIdsEvent
import category.R
import categorytracking.CategoryViewEvent
import categorytracking.ProductListEvent
import de.lanvivex.categories.mapper.ShortProductUiToPopularProductUiModelMapper
import de.lanvivex.categories.mapper.ShortProductUiToProductItemActionMapper
import de.lanvivex.categories.ui.model.common.HazardUiModel
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.domain.category.data.CategoryUI
import de.lanvivex.domain.category.data.SubcategoryType
import de.lanvivex.domain.category.data.SubcategoryUI
import de.lanvivex.tracker.action.ProductItemAction
import de.lanvivex.ui.component.button.BasketButton
import dispatcher.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import language.LanguageRepository
import app.language3.LanguageRepositoryImpl
import links.LinkParser
import org.mapstruct.factory.Mappers
import app.core2.BasePresenter
import presentation.CategoryActions
import popularproducts.ProductAction
import producttracking.ProductClickEvent
import producttracking.ProductsImpressionEvent
import productui.ProductItemUiModel
import project.ProjectRepository
import project.ProjectRepositoryImpl
import related.RelatedRepository
import related.RelatedRepositoryImpl
import screentracking.CategoryScreenEvent
import searchtracking.CategorySearchSource
import searchtracking.SearchOpenEvent
import subcategorytracking.SubcategoryClickEvent
import topproducts.TopProductsRepository
import topproducts.TopProductsRepositoryImpl
import trackingdata.CartProductData
import trackingdata.CategoryTrackingData
import trackingdata.ProductActionList
import util.getContext

class CategoryPresenter(
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
) : BasePresenter<CategoryView>(), CategoryActions {

    /**
     * Each repository is created on first access; the first five go through `scopedLazy`, the last
     * two through plain `lazy`.
     */
    private val relatedRepository: RelatedRepository by scopedLazy { RelatedRepositoryImpl() }
    private val carRepository: CarRepository by scopedLazy { CarRepositoryImpl() }
    private val accountRepository: AccountRepository by scopedLazy { AccountRepositoryImpl() }
    private val topProductsRepository: TopProductsRepository by scopedLazy { TopProductsRepositoryImpl() }
    private val cartRepository: CartRepository by scopedLazy { CartRepositoryImpl() }
    private val projectRepository: ProjectRepository by lazy { ProjectRepositoryImpl() }
    private val languageRepository: LanguageRepository by lazy { LanguageRepositoryImpl() }

    /**
     * Tracking models for the loaded top products, matched by `id.toLong()`; empty until top
     * products load, so click, add-to-cart and impression tracking find nothing before then.
     */
    private var products: List<ProductItemAction> = ArrayList()
    /**
     * Rendered top products; positions in this list are the indexes `getBasketItemsWithState`
     * works on.
     */
    private var basketProducts: List<ProductItemUiModel> = ArrayList()

    private val category: CategoryUI by argument("ARGUMENT_CATEGORIES", CategoryUI())
    /**
     * Its `id` selects the related items in `onFirstViewAttach`, and its id, image and name fill
     * the category view event.
     */
    private val subcategory: SubcategoryUI by argument(
        "ARG_SUBCATEGORY",
        SubcategoryUI(1, "", "", SubcategoryType.SUBCATEGORY, false, false, 2)
    )

    /**
     * MapStruct mapper instance, created on first use without synchronization.
     */
    private val productItemActionMapper: ShortProductUiToProductItemActionMapper by lazy(LazyThreadSafetyMode.NONE) {
        Mappers.getMapper(ShortProductUiToProductItemActionMapper::class.java)
    }

    private val popularProductMapper: ShortProductUiToPopularProductUiModelMapper by lazy(LazyThreadSafetyMode.NONE) {
        Mappers.getMapper(ShortProductUiToPopularProductUiModelMapper::class.java)
    }

    /**
     * Builds a new list in which only the item at `position` is copied with the new state. For
     * three items and position 1, items 0 and 2 come back as they were; a position of -1 or out of
     * range changes nothing.
     */
    fun getBasketItemsWithState(
        basketState: BasketButton.BasketButtonState,
        position: Int
    ): List<ProductItemUiModel> {
        return basketProducts.mapIndexed { index, item ->
            if (index == position) item.copy(basketState = basketState) else item
        }
    }

    /**
     * The search screen gets this screen's arguments unchanged.
     */
    override fun onSearchClick() {
        getTracker().track(SearchOpenEvent(CategorySearchSource(category.id)))

        getView()?.medalPush("de.lanvivex.search.ui.fragment.SearchFragment", getArguments())
    }

    /**
     * Only DEFAULT starts a request, so taps while an item is LOADING fall into the empty branch
     * and do nothing; IN_CART opens the cart with an empty bundle.
     */
    fun updateBasketItem(action: ProductAction.BasketClick) {
        when (action.product.basketState) {
            BasketButton.BasketButtonState.DEFAULT -> {
                // The index is looked up again by id when the request finishes; if the product is
                // not in the list it is -1 and no item changes state.
                val index = basketProducts.indexOf(action.product)
                // LOADING is shown before the request starts, so the button reflects the pending
                // add.
                basketProducts = getBasketItemsWithState(BasketButton.BasketButtonState.LOADING, index)

                getView()?.putBasketItems(basketProducts)

                launchCoroutine(dispatcherProvider.io()) {
                    // The request runs on io and its result is handled on main, so
                    // `basketProducts` is only rewritten on the main dispatcher.
                    val result = cartRepository.addProduct(action.product.id, action.product.quantity)
                    withContext(dispatcherProvider.main()) {
                        result.onSuccess {
                            trackAddToCart(products, action)
                            basketProducts = getBasketItemsWithState(
                                BasketButton.BasketButtonState.IN_CART,
                                basketProducts.indexOfFirst { it.id == action.product.id }
                            )
                            getView()?.putBasketItems(basketProducts)
                            getView()?.showMessage(R.string.basket_add_success)
                        }
                        result.onFailure { error ->
                            // Restore the button so the user can try again
                            basketProducts = getBasketItemsWithState(
                                BasketButton.BasketButtonState.DEFAULT,
                                basketProducts.indexOfFirst { it.id == action.product.id }
                            )
                            getView()?.putBasketItems(basketProducts)
                            // A throwable without a message is shown as an empty string.
                            getView()?.showError(error.message ?: "")
                        }
                    }
                }
            }
            BasketButton.BasketButtonState.IN_CART -> {
                getView()?.medalPush(
                    "de.lanvivex.cart.ui.fragment.cart.CartFragment",
                    bundleOf()
                )
            }
            else -> {
            }
        }
    }

    override fun onProductAction(action: ProductAction) {
        // Each `ProductAction` subtype has its own branch.
        when (action) {

            is ProductAction.HazardClick -> {
                // Without hazard data, the title is passed as null in the bundle.
                val hazards: HazardUiModel? = action.product.hazards
                val bundle = bundleOf(
                    "hazard_info_title" to hazards?.title,
                    "hazard_product_id" to action.product.id
                )
                getView()?.medalPush(
                    "de.lanvivex.product.ui.fragment.hazard.HazardFragment",
                    bundle
                )
            }

            is ProductAction.ProductClick -> {
                // Tracking happens only when the product is in `products`; navigation to the
                // product page happens either way.
                val product = products.firstOrNull { it.id.toLong() == action.product.id }
                if (product != null) {
                    getTracker().track(ProductClickEvent(product, null, null))
                }
                val bundle = bundleOf(
                    "productId" to action.product.id,
                    "productIsTyre" to action.product.isTyre
                )
                getView()?.medalPush(
                    "de.lanvivex.product.ui.fragment.product.ProductInsideFragment",
                    bundle
                )
            }

            is ProductAction.BasketClick -> {
                updateBasketItem(action)
            }

            is ProductAction.LinkClick -> {
                // The link is parsed on the default dispatcher and navigated on main; a link that
                // is neither InfoPage nor External throws IllegalStateException inside the
                // coroutine.
                launchCoroutine(dispatcherProvider.main()) {
                    val link = withContext(dispatcherProvider.default()) {
                        LinkParser().parse(action.link)
                    }
                    when (link) {
                        is LinkParser.Link.InfoPage ->
                            getView()?.medalPush(
                                "de.lanvivex.aboutpage.fragment.info.InfoPageFragment",
                                bundleOf("url" to link.pageId)
                            )

                        is LinkParser.Link.External ->
                            getView()?.medalPush("browser", bundleOf("url" to link.url))

                        else -> throw IllegalStateException("Undefined link")
                    }
                }
            }
        }
    }

    override fun onSubcategoryClick(position: Int, item: SubcategoryUI) {
        getTracker().track(SubcategoryClickEvent(item.id, category.id))
        // Tyre subcategories open the tyre selector with a fresh bundle holding the tyre title,
        // category id and category.
        when (item.type) {
            SubcategoryType.TYRE -> {
                val bundle = bundleOf(
                    "title" to getContext().getString(R.string.title_tyres),
                    "ARG_CATEGORY_ID" to category.id,
                    "ARGUMENT_CATEGORIES" to category
                )
                getView()?.medalPush(
                    "de.lanvivex.sd.tyres.impl.selector.fragment.TyreSelectorFragment",
                    bundle
                )
            }
            else -> {
                // The other branch copies the current arguments and overwrites title, category id
                // and subcategory, so the next screen gets the clicked item under ARG_SUBCATEGORY.
                val bundle = Bundle(getArguments())
                bundle.putString("title", item.name)
                bundle.putInt("ARG_CATEGORY_ID", category.id)
                bundle.putParcelable("ARG_SUBCATEGORY", item)
                bundle.putInt("ARG_SUBCATEGORY_ID", item.id)
                getView()?.medalPush(
                    "de.lanvivex.product.ui.fragment.listing.article.ArticleListFragment",
                    bundle
                )
            }
        }
    }

    /**
     * Sends a one-element list holding the customer id as a string.
     */
    override fun trackCartIds() {
        getTracker().track(
            CartIdsEvent(
                listOf(accountRepository.getCustomerId().toString())
            )
        )
    }

    /**
     * The tracking model is found by id, its `fromBlock` is kept, and the position comes from the
     * click; nothing is tracked when no id matches.
     */
    fun trackAddToCart(list: List<ProductItemAction>, action: ProductAction.BasketClick) {
        val product = list.firstOrNull { it.id.toLong() == action.product.id }
        if (product != null) {
            val fromBlock = product.fromBlock
            val position = action.position
            val cartProduct = CartProductData(product, position = position, fromBlock = fromBlock)
            getTracker().track(AddToCartEvent(cartProduct))
        }
    }

    override fun trackProductList() {
        getTracker().track(ProductListEvent(products))
    }

    override fun trackVisibleProducts(ids: List<Long>) {
        // The result follows the order of `products`, not of `ids`; ids with no matching product
        // are ignored, and each `contains` scans the whole id list.
        val visibleProducts = products.filter { ids.contains(it.id.toLong()) }

        getTracker().track(
            ProductsImpressionEvent(
                ProductActionList(visibleProducts)
            )
        )
    }

    /**
     * The call order is: super, the screen event, the category view event launched in the
     * background, then the collection of the selected car.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        getTracker().track(CategoryScreenEvent())

        trackCategoryView()

        launchCollecting(dispatcherProvider.main()) {
            // Loading is shown once before the first car emission and hidden after every related
            // result, whether it succeeded or not.
            getView()?.showLoading()

            carRepository.observeSelectedCar().collect { car: UserCarUI? ->
                val relatedResult = withContext(dispatcherProvider.io()) {
                    // When no car is selected, -1 is passed as the car id.
                    relatedRepository.getRelated(subcategory.id, car?.id ?: -1L)
                }
                getView()?.hideLoading()
                relatedResult.onSuccess { result ->
                    getView()?.showRelated(result.data)
                }
                // With no car, related items are still shown, but top products are skipped and the
                // previous lists stay as they were.
                if (car == null) return@collect

                // Top products need a selected car
                withContext(dispatcherProvider.io()) {
                    // Cart and top products load concurrently; the cart is awaited only once top
                    // products have succeeded and are being mapped.
                    val cartDeferred = asyncLoadIn { cartRepository.cartItems().first() }
                    val topProductsDeferred = asyncLoadIn { topProductsRepository.getTopProducts(car.id) }

                    val topProductsResult = topProductsDeferred.await()
                    topProductsResult.onSuccess { topProducts ->
                        val newProducts = productItemActionMapper.toProductItemActions(topProducts.data, "listing")
                        val mapper = popularProductMapper
                        val data = topProducts.data
                        // Cart contents go into the UI mapping, as the second argument of
                        // `toPopularProducts`.
                        val newBasketProducts = mapper.toPopularProducts(data, cartDeferred.await())
                        withContext(dispatcherProvider.main()) {
                            products = newProducts
                            basketProducts = newBasketProducts
                            getView()?.putBasketItems(basketProducts)
                        }
                    }
                    // If top products fail, the pending cart load is cancelled and both lists keep
                    // their old values.
                    if (topProductsResult.exceptionOrNull() != null) {
                        cartDeferred.cancel()
                    }
                }
            }
        }
    }

    /**
     * Project and language load in parallel on io, and the event is tracked on main once both have
     * arrived.
     */
    fun trackCategoryView() {
        launchCoroutine(dispatcherProvider.io()) {
            val projectDeferred = asyncLoad { projectRepository.getProject() }
            val languageDeferred = asyncLoad { languageRepository.getLanguage().first() }

            val project = projectDeferred.await()
            val language = languageDeferred.await()

            withContext(dispatcherProvider.main()) {
                getTracker().track(
                    CategoryViewEvent(
                        CategoryTrackingData(
                            subcategory.id,
                            subcategory.imgUrl,
                            subcategory.name,
                            language.code,
                            project.alias
                        )
                    )
                )
            }
        }
    }
}

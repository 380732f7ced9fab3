/*
 * Drives the related subcategories screen for the subcategory passed in its arguments. On creation
 * it reads the user's first car and loads the subcategories related to the subcategory for that
 * car. It shows them, then loads the car's top products and shows them as popular products. The
 * shown popular products live in one list. The tracking methods read that list, and cart actions
 * replace it with a copy carrying a new basket state for one product, handing each new list to the
 * view.
 */
package de.lanvivex.categories.related.mvp

import android.os.Bundle
import androidx.core.os.bundleOf
import app.analytics.events3.ProductImpressionEvent
import app.api2.ApiSuccess
import app.cars2.CarRepository
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import app.tracking.events2.ViewItemListEvent
import app.usecase.ProductDataSource
import de.lanvivex.categories.mapper.ShortProductUiToPopularProductUiModelMapperImpl
import de.lanvivex.core.models.api.request.basket.AddCartRequest
import de.lanvivex.core.models.api.request.basket.AddCartRequestBuilder
import de.lanvivex.core.models.api.request.category.RelatedCategoryRequestBuilder
import de.lanvivex.core.models.api.response.subcategory.RelatedCategoryResponse
import de.lanvivex.domain.category.data.SubcategoryUI
import de.lanvivex.domain.category.mapper.SubcategoryMapper
import de.lanvivex.domain.product.data.TopProductsForCarResult
import de.lanvivex.tracker.event.empty.RelatedSubcategorySubscribeEvent
import de.lanvivex.ui.component.button.BasketButton.BasketButtonState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import locator.ServiceLocator
import popularproducts.BasketAction
import product3.PopularProductUiModel

/**
 * The related subcategories screen, opened for a subcategory without products of its own: lists
 * the subcategories related to it for the user's car and the car's popular products, opens what
 * the user taps and puts a popular product into the cart.
 */
class RelatedSubcategoriesPresenter : BasePresenter<CategoryView>(), ScreenLifecycle {

    /**
     * Null when the arguments carry no subcategory. The related request then asks for category 0,
     * and the subscribe event carries an empty id.
     */
    private val subcategory: SubcategoryUI? by argument<SubcategoryUI?>("ARG_SUBCATEGORY", null)

    private val products by createLazy { ProductDataSource() }
    private val cars by createLazy { CarRepository() }

    /**
     * Only ever reassigned, at load and in showBasketState, so a list already given to the view is
     * not changed afterwards.
     */
    private var popularProducts: List<PopularProductUiModel> = emptyList()

    override fun onCreated(savedInstanceState: Bundle?) {
        super<BasePresenter>.onCreated(savedInstanceState)
        launch(Dispatchers.Main) {
            view?.showPreloader(0)
            // Waits for the first value of the cars flow. With no car, or a car without a type id,
            // both requests use -1.
            val carId = withContext(Dispatchers.IO) { cars.getCarsFlow().first()?.typeId?.toLong() } ?: -1L
            val related = withContext(Dispatchers.IO) { loadRelated(carId) }
            view?.hidePreloader(0)
            // Related subcategories are shown before the top products are requested, so a slow
            // product call does not hold the list back. A failed related call shows an empty list.
            view?.showSubcategories(related)
            val top = withContext(Dispatchers.IO) { products.loadTopProductsForCar(carId) }
            // Only success updates the list. On failure the popular products stay as they were,
            // which is empty on first load.
            top.onSuccess { result ->
                val mapper = ShortProductUiToPopularProductUiModelMapperImpl()
                popularProducts = mapper.toPopularModels((result as TopProductsForCarResult).data, emptyList())
                view?.showPopularProducts(popularProducts)
            }
        }
    }

    private suspend fun loadRelated(carId: Long): List<SubcategoryUI> {
        val request = RelatedCategoryRequestBuilder()
            .categoryId(subcategory?.id ?: 0)
            .carId(carId)
            .build()
        // Any result other than ApiSuccess becomes an empty list, so the caller cannot tell a
        // failure from a subcategory with no related ones.
        val result = products.remoteSource.execute<RelatedCategoryResponse>(request)
        return if (result is ApiSuccess) {
            ServiceLocator.getMapper(SubcategoryMapper::class.java).map(result.data.data)
        } else {
            emptyList()
        }
    }

    fun onSubcategoryClicked(position: Int, item: SubcategoryUI) {
        val bundle = bundleOf(
            "title" to item.name,
            "ARG_SUBCATEGORY" to item,
            "ARG_SUBCATEGORY_ID" to item.id,
        )
        view?.openScreen("de.lanvivex.product.ui.fragment.listing.article.ArticleListFragment", bundle)
    }

    fun openSearch() {
        view?.openScreen("de.lanvivex.search.ui.fragment.SearchFragment", view?.getBundle() ?: Bundle())
    }

    /**
     * Example: with popular products 1, 2, 3 and ids {3, 1}, the event gets products 1 and 3, in
     * list order.
     */
    fun trackPopularProductViewed(ids: Collection<Long>) {
        // Only the listed products whose ids were reported as seen are tracked.
        analytics.track(ProductImpressionEvent(popularProducts.filter { it.productId in ids }))
    }

    fun trackPopularProductLoaded() {
        // Called before the top products arrive, this tracks an empty list.
        analytics.track(ViewItemListEvent(popularProducts))
    }

    fun onSubscribeClicked() {
        analytics.track(RelatedSubcategorySubscribeEvent(listOf(subcategory?.id?.toString().orEmpty())))
    }

    fun handleAction(action: BasketAction) {
        when (action) {
            is BasketAction.ProductAction -> view?.openScreen(
                "de.lanvivex.product.ui.fragment.product.ProductInsideFragment",
                bundleOf("productId" to action.item.productId, "productIsTyre" to action.item.isTyre),
            )
            is BasketAction.HazardAction -> view?.openScreen(
                "de.lanvivex.product.ui.fragment.hazard.HazardFragment",
                bundleOf("hazard_info_title" to action.item.hazards?.title, "hazard_product_id" to action.item.productId),
            )
            is BasketAction.VatAction -> view?.openScreen("browser", bundleOf("url" to action.link.url))
            is BasketAction.BasketItemAction -> addToCart(action.item)
        }
    }

    private fun addToCart(item: PopularProductUiModel) {
        // A product already in the cart opens the cart instead of being added again.
        if (item.basketState == BasketButtonState.IN_CART) {
            view?.openScreen("de.lanvivex.cart.ui.fragment.cart.CartFragment", bundleOf())
            return
        }
        // Only DEFAULT starts a request, so a tap while LOADING does nothing and cannot send a
        // second add.
        if (item.basketState != BasketButtonState.DEFAULT) return
        showBasketState(item, BasketButtonState.LOADING)
        launch(Dispatchers.Main) {
            val request = AddCartRequestBuilder().articles(listOf(AddCartRequest.Article(item.productId, item.qty))).build()
            val result = withContext(Dispatchers.IO) { products.remoteSource.requestSuspend(request) }
            // On failure the button goes back to DEFAULT, so the user can tap again.
            showBasketState(item, if (result is ApiSuccess) BasketButtonState.IN_CART else BasketButtonState.DEFAULT)
        }
    }

    private fun showBasketState(item: PopularProductUiModel, state: BasketButtonState) {
        // Matches by product id rather than by object, because the item passed here after the
        // request is the copy from before LOADING was set.
        popularProducts = popularProducts.map { if (it.productId == item.productId) it.copy(basketState = state) else it }
        view?.showPopularProducts(popularProducts)
    }
}

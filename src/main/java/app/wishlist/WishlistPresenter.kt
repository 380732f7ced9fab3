/*
 * Drives a wishlist screen by keeping the last loaded wishlist in one shared list that most
 * methods read or change. On resume the presenter first redraws that list, then loads the wishlist
 * for the current car id and replaces the list's contents. Removing an item, adding everything to
 * the cart and checking availability all work on that list, and several then call updateEmptyView
 * to switch between the empty state and the move-all button. Analytics events come from mappers
 * that are looked up lazily through ServiceLocator and sent through eventSink, sometimes on the io
 * dispatcher.
 */
package app.wishlist

import app.analytics3.CartAddEventTracker
import app.analytics3.ViewItemListEvent
import app.analytics7.WishlistAction
import app.cars2.CarManager
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import app.data.mapping.MapperModule
import locator.ServiceLocator
import app.product.repo.ProductRepository
import app.product.repo.RelatedCartViewModel
import app.tracking.events.AddAllToBasketEvent
import app.tracking.events.GoToCatalogueEvent
import app.tracking.events.WishlistRemoveEvent
import app.tracking.product.ProductImpressionTracker
import app.wishlist3.WishlistRepository3
import dispatchers.DispatcherProvider
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.wishlist.mapper.CartAddActionMapper
import de.lanvivex.wishlist.mapper.ShortProductUiToProductItemActionMapper
import kotlinx.coroutines.withContext
import lib.mapper.TrackingEventBase
import wishlist.WishlistView

class WishlistPresenter(
    private val wishlistInteractor: WishlistRepository3,
    private val carInteractor: CarManager,
    private val dispatcherProvider: DispatcherProvider,
) : BasePresenter<WishlistView>(), ScreenLifecycle {
    /**
     * Starts empty and is filled only by a successful fetch in onResume, so methods called earlier
     * act on no items; removeItem edits it locally before the repository call completes.
     */
    private val items = ArrayList<ShortProductUi>()

    private val cartMapper: RelatedCartViewModel by lazyInject { RelatedCartViewModel() }

    /**
     * MapperModule is constructed before each lookup, and the mapper is resolved once per
     * presenter with no locking under LazyThreadSafetyMode.NONE.
     */
    private val cartAddActionMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(CartAddActionMapper::class.java)
    }

    private val itemActionMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(ShortProductUiToProductItemActionMapper::class.java)
    }

    /**
     * Maps the list passed in, not the cached items, and sends the view-item-list event from the
     * io dispatcher.
     */
    fun addItems(items: List<ShortProductUi>) {
        launchTask(dispatcherProvider.mainScope()) {
            val productList = itemActionMapper.convertAll(items)
            withContext(dispatcherProvider.io()) {
                eventSink().track(ViewItemListEvent(productList))
            }
        }
    }

    override fun onResume() {
        super<BasePresenter>.onResume()
        // Shows the cached items straight away, so the screen keeps its previous contents while
        // the fetch runs.
        this.view?.showItems(items)
        this.view?.showPreloader(1)
        launchTask(dispatcherProvider.mainScope()) {
            val currentCar = carInteractor.getCurrentCarId()
            val result = wishlistInteractor.fetchWishlist(currentCar)
            withContext(dispatcherProvider.main()) {
                this@WishlistPresenter.view?.hidePreloader(1)
                if (result.isSuccess) {
                    val data = result.getOrThrow().data
                    items.clear()
                    items.addAll(data)
                    this@WishlistPresenter.view?.showItems(items)
                    updateEmptyView()
                }
                // On failure the cache is cleared as well, so a later syncCartState or removeItem
                // works on an empty list.
                if (result.exceptionOrNull() != null) {
                    // show the empty state when the wishlist could not be loaded
                    items.clear()
                    this@WishlistPresenter.view?.showItems(ArrayList())
                    this@WishlistPresenter.view?.showEmpty(1)
                }
            }
        }
    }

    fun syncCartState() {
        this.view?.showPreloader(1)
        launchTask(dispatcherProvider.mainScope()) {
            // Saves every cached item, including out-of-stock ones; only the analytics in
            // buildActionList filter by inStock.
            val result = cartMapper.saveProducts(items)
            withContext(dispatcherProvider.main()) {
                this@WishlistPresenter.view?.hidePreloader(1)
                if (result.isSuccess) {
                    buildActionList(items, cartAddActionMapper)
                    this@WishlistPresenter.view?.setMoveAllEnabled(false)
                    this@WishlistPresenter.view?.onItemsAddedToCart()
                }
            }
        }
    }

    fun refreshAvailability() {
        launchTask(dispatcherProvider.mainScope()) {
            val result = wishlistInteractor.containsAllInCart(items)
            withContext(dispatcherProvider.main()) {
                // The move-all button stays enabled only while containsAllInCart reports that some
                // item is not yet in the cart.
                this@WishlistPresenter.view?.setMoveAllEnabled(!result)
            }
        }
    }

    /**
     * Tracks with position 0 whatever the item's place in the list, then removes the item locally
     * and updates the view without waiting for the repository removal, whose result is ignored.
     */
    fun removeItem(shortProductUi: ShortProductUi) {
        eventSink().track(WishlistRemoveEvent(itemActionMapper.convertItem(shortProductUi, 0)))
        items.remove(shortProductUi)
        launchTask(dispatcherProvider.mainScope()) {
            wishlistInteractor.removeFromWishlist(shortProductUi.id)
        }
        updateEmptyView()
    }

    fun resetView() {
        eventSink().track(GoToCatalogueEvent())
        this.view?.clearNavigation()
    }

    fun updateEmptyView() {
        this.view?.let { view ->
            if (items.isEmpty()) {
                view.showEmpty(1)
            } else {
                // The button is enabled at once and may then be disabled asynchronously by
                // refreshAvailability.
                view.setMoveAllEnabled(true)
                refreshAvailability()
                view.setEmptyViewVisibility(false)
            }
        }
    }

    private fun buildActionList(items: ArrayList<ShortProductUi>, addActionMapper: CartAddActionMapper) {
        // pos is the index in the full list, not the filtered one: with items [A out of stock, B
        // in stock], B gets pos 1. indexOf uses equals, so equal items share the first index.
        val itemActions = items.filter { it.inStock }.map {
            addActionMapper.createCartAddAction(
                product = it,
                pos = items.indexOf(it),
                screen = "wishlist"
            )
        }
        val events: List<TrackingEventBase> = listOf(CartAddEventTracker(itemActions), AddAllToBasketEvent())
        eventSink().trackAll(events)
    }

    fun trackItemsVisible(items: Set<Any>) {
        launchTask(dispatcherProvider.mainScope()) {
            // The set holds ids; each match keeps its index in the cached list, so an id matching
            // the third item is paired with index 2.
            val result = this@WishlistPresenter.items.withIndex().filter { items.contains(it.value.id) }
            val itemActions = itemActionMapper.convertIndexed(result)
            withContext(dispatcherProvider.io()) {
                val event = WishlistAction(itemActions)
                eventSink().track(ProductImpressionTracker(event))
            }
        }
    }
}

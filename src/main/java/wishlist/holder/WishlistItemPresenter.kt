/*
 * Drives the basket button of one wishlist entry and reports its analytics. setItem must run
 * before onCreated, which then collects the cart's product flow and turns each emission into an
 * OUT_OF_STOCK, IN_CART or DEFAULT button state, keeping inCart in step. A basket click opens the
 * cart when inCart is set; otherwise it shows LOADING and adds the product in a background task,
 * tracking the add and notifying the view on the main dispatcher only on success. A product click
 * is tracked at position 0 before the product opens.
 */
package wishlist.holder

import app.analytics7.CartAddAction
import android.os.Bundle
import app.product.repo.RelatedCartViewModel
import app.cart.tracking.CartAddTracker
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.ui.component.button.BasketButton
import de.lanvivex.wishlist.mapper.ShortProductUiToProductItemActionMapper
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import app.analytics5.OneyLinkTracker
import listener.PresenterListener
import locator.ServiceLocator
import app.data.mapping.MapperModule
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import app.tracking.product.ProductClickTracker

class WishlistItemPresenter(
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider(),
) : BasePresenter<WishlistItemView>(), ScreenLifecycle, PresenterListener {

    private val cartInteractor: RelatedCartViewModel by lazyInject {
        RelatedCartViewModel()
    }
    /**
     * With LazyThreadSafetyMode.NONE the first access is unsynchronized, so it must not race
     * across threads.
     */
    private val mapper: ShortProductUiToProductItemActionMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(ShortProductUiToProductItemActionMapper::class.java)
    }
    /**
     * Stays null until setItem; if it is still null at onCreated, no cart observation starts and
     * the button is never updated.
     */
    private var item: ShortProductUi? = null

    /**
     * The list size is sent as totalProductCount, so an item at index 2 of 7 reports pos 2 and a
     * count of 7.
     */
    private fun trackWishlistAdd(trackedProduct: ShortProductUi, listPosition: Int, listSize: Int) {
        val action = mapper.convertItem(
            trackedProduct,
            pos = listPosition,
            screen = "wishlist"
        )
        tracker().track(
            CartAddTracker(
                cartAddAction = CartAddAction(
                    product = action,
                    totalProductCount = listSize,
                    fromBlock = "wishlist",
                )
            )
        )
    }

    override fun onLinkClick() {
        tracker().track(OneyLinkTracker())
    }

    /**
     * Only the cart-flow collector sets this to true, and showDefaultButton or an out-of-stock
     * emission clear it, so a click's behaviour follows the last emission.
     */
    private var inCart = false

    /**
     * Success sets no button state here, so the cart-flow collector is what replaces LOADING;
     * failure falls back to DEFAULT.
     */
    fun addToCart(
        shortProductUi: ShortProductUi,
        onSuccess: () -> Unit,
    ) {
        showLoadingButton()
        launchTask {
            cartInteractor.addShortProduct(shortProductUi)
                .onSuccess {
                    withContext(dispatcherProvider.main()) {
                        onSuccess()
                        view?.onAddedToCart(shortProductUi)
                    }
                }
                .onFailure { withContext(dispatcherProvider.main()) { showDefaultButton() } }
        }
    }

    override fun onAddToCartClick(
        shortProductUi: ShortProductUi,
        listPosition: Int,
        size: Int,
    ) {
        // An item already shown as IN_CART opens the cart instead of being added a second time.
        if (inCart) {
            view?.openCart()
            return
        }
        addToCart(shortProductUi) {
            trackWishlistAdd(shortProductUi, listPosition, size)
        }
    }

    override fun onWishlistClick(shortProductUi: ShortProductUi) {
        tracker().track(
            ProductClickTracker(
                product = mapper.convertItem(
                    data = shortProductUi,
                    pos = 0,
                    screen = "wishlist"
                ),
                null,
                null,
            )
        )
        view?.openProduct(shortProductUi)
    }

    /**
     * Must be called before onCreated, which reads this value once to start observing.
     */
    override fun setItem(item: ShortProductUi) {
        this.item = item
    }

    override fun onCreated(args: Bundle?) {
        super<BasePresenter>.onCreated(args)
        item?.let { observeCartState(it) }
    }

    private fun observeCartState(shortProductUi: ShortProductUi) {
        showDefaultButton()
        launchTask {
            cartInteractor.productsFlow.collect { products ->
                withContext(dispatcherProvider.main()) {
                    // The stock flag wins over cart contents, so an out-of-stock product whose id
                    // is in the cart still shows OUT_OF_STOCK.
                    if (shortProductUi.inStock.not()) {
                        inCart = false
                        view?.showBasketButtonState(BasketButton.BasketButtonState.OUT_OF_STOCK)
                        return@withContext
                    }
                    when {
                        products.contains(shortProductUi.id) -> {
                            inCart = true
                            view?.showBasketButtonState(BasketButton.BasketButtonState.IN_CART)
                        }
                        products.contains(shortProductUi.id).not() -> showDefaultButton()
                    }
                }
            }
        }
    }

    private fun showDefaultButton() {
        inCart = false
        view?.showBasketButtonState(BasketButton.BasketButtonState.DEFAULT)
    }

    private fun showLoadingButton() {
        view?.showBasketButtonState(newState = BasketButton.BasketButtonState.LOADING)
    }

    companion object
}

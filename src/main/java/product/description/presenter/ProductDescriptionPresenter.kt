/*
 * Runs a product description screen. On resume it maps the "product" argument into a description
 * model, shows its characteristics and sets the cart button state. Adding to the cart loads in the
 * background through the cart interactor, then switches to the main dispatcher to hide the
 * preloader. On success it records an analytics event and refreshes the stock state. All public
 * methods read productDescription, so onResume must run before addToCart, showDeliveryInfo,
 * showDescription or updateStockStatus, or the lateinit access throws.
 */
package product.description.presenter

import app.analytics7.CartAddAction
import app.cart.tracking.CartAddTracker
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import app.data.mapping.MapperModule
import app.product.repo.RelatedCartViewModel
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.product.data.model.ProductCharacteristicUI
import de.lanvivex.domain.product.data.model.ProductDescriptionUI
import de.lanvivex.domain.product.mapper.ProductDeliveryMapper
import de.lanvivex.domain.product.mapper.ProductDescriptionMapper
import de.lanvivex.product.mapper.ProductItemActionMapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.mapstruct.factory.Mappers

internal class ProductDescriptionPresenter(
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
) : BasePresenter<ProductDescriptionView>(), ScreenLifecycle {

    /**
     * Assigned only in onResume, and reassigned on every resume from the same argument.
     */
    lateinit var productDescription: ProductDescriptionUI

    private val cartInteractor by presenterLazy { RelatedCartViewModel() }

    /**
     * Each mapper is built on first use with no locking, so it should be read from one thread;
     * MapperModule() is constructed before each lookup.
     */
    val descriptionMapper: ProductDescriptionMapper
        by lazy(LazyThreadSafetyMode.NONE) {
            MapperModule()
            Mappers.getMapper(ProductDescriptionMapper::class.java)
        }
    val itemActionMapper: ProductItemActionMapper
        by lazy(LazyThreadSafetyMode.NONE) {
            MapperModule()
            Mappers.getMapper(ProductItemActionMapper::class.java)
        }

    val deliveryMapper: ProductDeliveryMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(ProductDeliveryMapper::class.java)
    }

    private val product: ProductUI? by argument<ProductUI?>("product", null)

    override fun onResume() {
        super<BasePresenter>.onResume()
        // A missing argument fails here, before any lateinit read can fail later with a less clear
        // error.
        product?.run {
            productDescription = descriptionMapper.toDescriptionUi(this)
        } ?: throw IllegalStateException("ProductDescriptionUI is missing")

        showDescription()
        updateStockStatus()
    }

    fun addToCart() {
        view?.showPreloader(0)
        launchTask {
            // The preloader is hidden whatever the outcome; only isSuccess decides whether
            // tracking and the stock refresh run.
            cartInteractor.loadProductById(productDescription.id, productDescription.qty).run {
                withContext(dispatcherProvider.main()) {
                    view?.hidePreloader(0)
                    if (isSuccess) {
                        trackArticlePageView(product)
                        updateStockStatus()
                    }
                }
            }
        }
    }

    fun showDeliveryInfo() {
        // Nothing is shown when the mapper returns null.
        deliveryMapper.toDeliveryUiFromDescription(productDescription)?.let { view?.showDelivery(it) }
    }

    fun showDescription() {
        val description: List<ProductCharacteristicUI> = productDescription.description
        view?.showCharacteristics(description)
    }

    fun updateStockStatus() {
        launchTask {
            // Only the first emission of the cart flow is read, so later cart changes don't reach
            // the view until this runs again; a null list counts as not added.
            val productIds = cartInteractor.getProductsFlow().first()
            val productAdded = productIds?.contains(productDescription.id) ?: false
            val inStock = productDescription.isInStock

            withContext(dispatcherProvider.main()) {
                // Stock wins over cart state: a product that is in the cart but out of stock still
                // shows the out-of-stock view.
                if (!inStock) {
                    view?.showOutOfStock()
                    return@withContext
                }

                if (productAdded) view?.showBasketAddSuccess()
                else view?.showAddBasketButton()
            }
        }
    }

    /**
     * Does nothing for a null product; otherwise sends one cart-add event tagged with the
     * "articlePageDetail" block.
     */
    private fun trackArticlePageView(productUi: ProductUI?) {
        productUi?.let {
            val product = itemActionMapper.convert(it, 0)

            analytics.track(
                CartAddTracker(
                    cartAddAction = CartAddAction(
                        product = product,
                        fromBlock = "articlePageDetail"
                    )
                )
            )
        }
    }

}

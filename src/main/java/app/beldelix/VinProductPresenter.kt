package app.beldelix

import androidx.annotation.VisibleForTesting
import app.account.delete.UserSessionRepository
import app.bridge.Bridge
import app.bridge.BeldeLixRepository
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import dispatchers.DefaultDispatcherProvider
import de.lanvivex.domain.api.error.TimeoutError
import de.lanvivex.domain.api.error.toApiException
import de.lanvivex.domain.vin.data.ProductVinUI
import zennovio.ClickCheckAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VinProductPresenter : BasePresenter<VinProductView>(), ScreenLifecycle {
    private val repository: Bridge by lazyInject { createRepository() }
    private val navigator by lazyInject { createNavigator() }
    private val jobScope = DefaultDispatcherProvider()
    private var orderId = ORDER_ID_FOR_LOAD_ALL_PRODUCT
    private var products = arrayListOf<ProductVinUI>()
    private val cartProducts = arrayListOf<ProductVinUI>()
    private var hideLanvivexLabel = true
    private var errorCount = 0

    /**
     * Incoming products leave the cart list, so an item is never both shown by VIN and held in the
     * cart.
     */
    override fun replaceProducts(products: List<ProductVinUI>) {
        this.products.clear()
        this.products.addAll(products)
        cartProducts.removeAll(products)
        refreshView()
    }

    @VisibleForTesting
    internal fun notifyProductsLoaded() {
        screenView?.showCartProducts(cartProducts)
        getTracker().track(event = ClickCheckAction())
    }

    @VisibleForTesting
    internal fun notifyError(t: Throwable) {
        screenView?.showLoadError()
        // The first error is not reported to the user
        if (errorCount > 0) {
            screenView?.showError(t.message ?: "Unknown error")
        }
        errorCount++
    }

    internal fun refreshView() {
        screenView?.setProductsByVin(products)
        // The flag is inverted: true hides the label, so visibility gets the opposite.
        screenView?.setOnlyLanvivexLabelVisibility(hideLanvivexLabel.not())
    }

    override fun hasCartProducts(): Boolean {
        return cartProducts.isNotEmpty()
    }

    override fun getOrderId() = orderId

    override fun initialize(orderId: String, hideLanvivexLabel: Boolean) {
        this.orderId = orderId
        this.hideLanvivexLabel = hideLanvivexLabel

        val cacheProducts = getArgumentHandler()
            .getParcelableArrayList<ProductVinUI>(VIN_PRODUCT_KEY)

        // A list saved by an earlier saveProducts restores the screen without a network call.
        if (cacheProducts != null) {
            saveProducts(cacheProducts)
        } else {
            loadProducts()
        }
    }

    @VisibleForTesting
    internal fun filterValidVins(products: List<ProductVinUI>) =
        products.filter { it.vin.isNotEmpty() }.toCollection(arrayListOf())

    @VisibleForTesting
    internal fun saveProducts(products: List<ProductVinUI>) {
        // The full list is stored before filtering, so a restore runs the same split again.
        getArgumentHandler().putParcelableArrayList(VIN_PRODUCT_KEY, products.toCollection(arrayListOf()))
        launch {
            val productsVinFilter = filterValidVins(products)
            cartProducts.apply {
                clear()
                addAll(products)
            }
            // Products with a VIN replace the shown list, and only the rest stay in the cart.
            // Example: 3 products, 2 with a VIN, give 2 shown and 1 in the cart. With no VIN at
            // all, every product stays in the cart and the shown list keeps its old content.
            if (productsVinFilter.isNotEmpty()) {
                cartProducts.removeAll(productsVinFilter)
                this@VinProductPresenter.products.apply {
                    clear()
                    addAll(productsVinFilter)
                }
            }
            withContext(Dispatchers.Main) {
                refreshView()
            }
        }
    }

    private fun createNavigator() = UserSessionRepository()

    private fun createRepository(): Bridge = BeldeLixRepository()

    override fun verifyOrder() {
        screenView?.showLoading()
        launchOn(context = jobScope.io()) {
            repository.verifyOrder(orderId).onSuccess { result ->
                if (result) {
                    withContext(jobScope.main()) {
                        notifyProductsLoaded()
                    }
                }
            }.onFailure { error ->
                withContext(jobScope.main()) {
                    // A timeout disables the screen before the message appears.
                    if (error.toApiException() is TimeoutError) {
                        screenView?.setDisableState()
                    }
                    screenView?.showError(error.message ?: "Unknown error")
                }

            }
            // Runs after success, a false result and failure alike, so loading always ends.
            withContext(jobScope.main()) {
                screenView?.hideLoading()
            }
        }
    }

    override fun loadProducts() {
        screenView?.showLoading()
        launchOn(context = jobScope.io()) {
            repository.invoke(orderId).onSuccess { vinProducts ->
                withContext(jobScope.main()) {
                    if (vinProducts.isEmpty()) {
                        // An empty result is not saved, so the next initialize loads again.
                        screenView?.showEmptyState()
                    } else {
                        saveProducts(vinProducts)
                    }
                }
            }.onFailure { error ->
                withContext(jobScope.main()) {
                    notifyError(error)
                }

            }
            withContext(jobScope.main()) {
                screenView?.hideLoading()
            }
        }
    }

    internal companion object {
        const val ORDER_ID_FOR_LOAD_ALL_PRODUCT = "0"
        const val VIN_PRODUCT_KEY = "VIN_PRODUCT_KEY"
    }
}

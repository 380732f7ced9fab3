/*
 * Splits an order's loaded products into those with a non-empty vin, shown as the list, and the
 * rest, kept as cart products and opened after a successful order check. Loading goes through the
 * repository on the io dispatcher, with view updates switched back to main. The loaded list is
 * cached in the view's bundle, so a later initialize restores it instead of loading again. Load
 * failures set the retry state, and the message is shown only from the second failure on.
 */
package app.beldelix

import androidx.annotation.VisibleForTesting
import app.account.delete.UserSessionRepository
import android.os.Bundle
import app.bridge.BeldeLixRepository
import beldelix.BeldeLixView
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import dispatchers.DefaultDispatcherProvider
import de.lanvivex.domain.api.error.TimeoutError
import de.lanvivex.domain.api.error.toApiException
import de.lanvivex.domain.vin.data.ProductVinUI
import zennovio.ClickCheckAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VinProductPresenter : BasePresenter<BeldeLixView>(), ScreenLifecycle {
    private val repository: BeldeLixRepository by lazyInject { createRepository() }
    private val navigator by lazyInject { createNavigator() }
    private val jobScope = DefaultDispatcherProvider()
    /**
     * Replaced by initialize; both repository calls use this value.
     */
    private var orderId = ORDER_ID_FOR_LOAD_ALL_PRODUCT
    /**
     * Products with a non-empty vin, passed to setProductsByVin.
     */
    private var products = arrayListOf<ProductVinUI>()
    /**
     * Loaded products left after the vin ones are removed; opened by notifyProductsLoaded.
     */
    private val cartProducts = arrayListOf<ProductVinUI>()
    private var hideLanvivexLabel = true
    private var errorCount = 0

    /**
     * Removes the new list from cartProducts so no product is in both lists; the bundle cache is
     * not updated.
     */
    fun replaceProducts(products: List<ProductVinUI>) {
        this.products.clear()
        this.products.addAll(products)
        cartProducts.removeAll(products)
        refreshView()
    }

    @VisibleForTesting
    internal fun notifyProductsLoaded() {
        view?.openVinItems(cartProducts)
        tracker().track(ClickCheckAction())
    }

    @VisibleForTesting
    internal fun notifyError(t: Throwable) {
        view?.showRetryState()
        // The first error is not reported to the user
        if (errorCount > 0) {
            view?.showMessage(t.message ?: "Unknown error")
        }
        // Incremented after the check, so the first failure (count 0) shows no message and the
        // second does.
        errorCount++
    }

    internal fun refreshView() {
        view?.setProductsByVin(products)
        // The label is shown only when hideLanvivexLabel is false.
        view?.setOnlyLanvivexLabelVisibility(hideLanvivexLabel.not())
    }

    fun hasCartProducts(): Boolean {
        return cartProducts.isNotEmpty()
    }

    fun getOrderId() = orderId

    /**
     * Reads the cache from the view's bundle, so with no view attached the bundle is new and
     * empty, and products are loaded from the repository.
     */
    fun initialize(orderId: String, hideLanvivexLabel: Boolean) {
        this.orderId = orderId
        this.hideLanvivexLabel = hideLanvivexLabel

        val cacheProducts = getArgumentHandler()
            .getParcelableArrayList<ProductVinUI>(VIN_PRODUCT_KEY)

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
        // Cached before the coroutine starts, so the copy exists even before the split finishes.
        getArgumentHandler().putParcelableArrayList(VIN_PRODUCT_KEY, products.toCollection(arrayListOf()))
        launch {
            val productsVinFilter = filterValidVins(products)
            // Example: loading [A with vin "X", B with vin ""] leaves cartProducts [B] and
            // products [A]; if no product has a vin, cartProducts holds all of them and products
            // keeps its old contents.
            cartProducts.apply {
                clear()
                addAll(products)
            }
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

    private fun createRepository() = BeldeLixRepository()

    /** The card's arguments, where the loaded products are kept; empty while no card is attached. */
    private fun getArgumentHandler(): Bundle = view?.getBundle() ?: Bundle()

    /**
     * A true result opens the cart products; a false result only hides the preloader.
     */
    fun verifyOrder() {
        view?.showPreloader(0)
        launchOn(context = jobScope.io()) {
            repository.hasBeldeLixArticles(orderId).onSuccess { result ->
                if (result) {
                    withContext(jobScope.main()) {
                        notifyProductsLoaded()
                    }
                }
            }.onFailure { error ->
                withContext(jobScope.main()) {
                    // A timeout also disables the screen before the message is shown.
                    if (toApiException(error) is TimeoutError) {
                        view?.setDisableState()
                    }
                    view?.showMessage(error.message ?: "Unknown error")
                }

            }
            // Runs after success and after failure, so the preloader is always hidden.
            withContext(jobScope.main()) {
                view?.hidePreloader(0)
            }
        }
    }

    fun loadProducts() {
        view?.showPreloader(0)
        launchOn(context = jobScope.io()) {
            repository.getBeldeLixProducts(orderId).onSuccess { vinProducts ->
                withContext(jobScope.main()) {
                    // An empty result shows the not-available state and leaves both lists
                    // unchanged.
                    if (vinProducts.isEmpty()) {
                        view?.showNotAvailable()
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
                view?.hidePreloader(0)
            }
        }
    }

    internal companion object {
        const val ORDER_ID_FOR_LOAD_ALL_PRODUCT = "0"
        const val VIN_PRODUCT_KEY = "VIN_PRODUCT_KEY"
    }
}

package app.beldelix

import androidx.lifecycle.SavedStateHandle
import dispatchers.DispatcherProvider
import de.lanvivex.domain.vin.data.ProductVinUI
import io.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import app.bridge.RequestHandler

class BeldeLixViewModel(
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle,
    private val tracker: BeldeLixTracker,
    private val vinInteractor: RequestHandler
) : BaseViewModel(dispatcherProvider, tracker, savedStateHandle) {

    private val orderId: String by savedKeyProperty("EXPERT_CHECK_ORDER_ID")

    private val products = arrayListOf<ProductVinUI>()

    private val loadingFlow = MutableStateFlow(false)

    val loadingState: Flow<Boolean> = loadingFlow

    private val errorFlow = MutableStateFlow("")

    val errorState: Flow<String> = errorFlow

    private val productsFlow = MutableStateFlow(emptyList<ProductVinUI>())

    val productsState: Flow<List<ProductVinUI>> = productsFlow

    fun submitProducts(products: List<ProductVinUI>) {
        // The backing list is refilled for each submission; each result emits the products
        // of its own call.
        this.products.clear()
        this.products.addAll(products)
        loadingFlow.value = true

        launchWithErrorLogging(dispatchers.io()) {
            // This reads the parameter, not the backing list. If two products share an id,
            // associate keeps only the last VIN.
            val productListToMap = products.associate { it.id.toString() to it.vin }
            val result = vinInteractor.handle(orderId, productListToMap)
            result.onSuccess {
                withContext(dispatchers.main()) {
                    // Emit a copy of this call's products, the backing list is cleared right after
                    val submittedProducts = products.toList()
                    productsFlow.value = submittedProducts
                    this@BeldeLixViewModel.products.clear()
                    tracker.trackProductsCount(submittedProducts.size)
                }
            }

            result.onFailure { exception ->
                withContext(dispatchers.main()) {
                    // A null exception message still emits a non-empty error, so the collectors
                    // see a change.
                    errorFlow.value = exception.message ?: "Unknown error"
                }
            }

            // This runs after either branch, so loading always ends false whether handle
            // succeeded or failed.
            withContext(dispatchers.main()) { loadingFlow.value = false }
        }
    }
}

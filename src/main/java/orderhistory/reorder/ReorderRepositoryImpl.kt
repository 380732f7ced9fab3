/*
 * Gathers order history, order details, invoices, article lists and reorder data from one
 * TyreSearchSource, and turns the raw API responses into UI models through MapStruct mappers. Most
 * loaders execute a request, convert it with toResult and then map the cast response, so a request
 * failure stays inside the returned Result. reorder chains two calls: a one-click order query
 * whose shipping, billing and payment fields are copied into the ReorderResult, then
 * productSource.reorder for the products. It then decides which of shipping address, billing
 * address or payment is still missing. Article lists also need the wishlist currency and the ids
 * of wishlisted products for the current car.
 */
package orderhistory.reorder

import app.account2.ProjectDataSource
import app.address.data.AddressRepository
import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.toResult
import app.bridge2.TyreSearchSource
import app.checkout.oneclick.OneClickOrderResult
import app.checkout.oneclick.OneClickOrderService
import app.data.mapping.MapperModule
import app.data.mapping.withCounter
import resources.ResourcesProvider
import app.viewmodel2.ProductViewModel
import de.lanvivex.core.models.api.request.car.CurrentCarRequestBuilder
import de.lanvivex.core.models.api.request.orderhistory.OrdersHistoryRequest
import de.lanvivex.core.models.api.request.orderhistory.invoice.InvoiceRequest
import de.lanvivex.core.models.api.request.orderhistory.orderdetails.ArticlesInOrderRequest
import de.lanvivex.core.models.api.request.orderhistory.orderdetails.OrderDetailsRequest
import de.lanvivex.core.models.api.request.wishlist.WishlistRequestBuilder
import de.lanvivex.core.models.api.response.WishListResponse
import de.lanvivex.core.models.api.response.cars.CurrentCarResponse
import de.lanvivex.core.models.api.response.orderhistory.invoice.InvoiceResponse
import de.lanvivex.core.models.api.response.orderhistory.orderdetails.ArticlesInOrderResponse
import de.lanvivex.core.models.api.response.orderhistory.orderdetails.OrderDetailsResponse
import de.lanvivex.core.models.api.response.orderhistory.orderslist.OrdersHistoryResponse
import de.lanvivex.domain.bonus.mapper.PaginationMapper
import de.lanvivex.domain.profile.history.data.HistoryOrdersData
import de.lanvivex.domain.profile.history.data.ReorderDecision
import de.lanvivex.domain.profile.history.data.ReorderResult
import de.lanvivex.domain.profile.history.mapper.HistoryOrderMapper
import de.lanvivex.domain.profile.history.mapper.invoice.InvoicesDataMapper
import de.lanvivex.domain.profile.history.mapper.items.OrderItemsMapper
import de.lanvivex.domain.project.data.ProjectEntityUI
import domain.reorder.ReorderInteractor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.mapstruct.factory.Mappers

class ReorderRepositoryImpl(
    private val repository: TyreSearchSource,
    private val resourcesProvider: ResourcesProvider,
) {
    /**
     * Every helper source here is built from the same repository passed to the constructor, so all
     * of their requests go through that one source.
     */
    private val currentCarSource = AddressRepository(repository)
    private val reorderSource = OneClickOrderService(repository)
    private val addressSource = ProductViewModel(repository)
    private val productSource = ReorderInteractor(repository)
    private val wishlistSource = ProjectDataSource(repository)
    /**
     * Each mapper is created on first use, and MapperModule() is constructed just before the
     * lookup. NONE mode takes no lock, so the first use must not come from two threads at once, or
     * the mapper may be built twice.
     */
    private val historyOrderMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(HistoryOrderMapper::class.java)
    }
    private val paginationMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(PaginationMapper::class.java)
    }
    private val invoicesDataMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(InvoicesDataMapper::class.java)
    }
    private val orderItemsMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(OrderItemsMapper::class.java)
    }

    /**
     * Email is passed as null. The returned shipping, billing and payment fields feed both
     * ReorderResult and checkReorderDecision.
     */
    suspend fun loadReorderItems(
        input: Map<Long, Int>,
    ): Result<OneClickOrderResult?> =
        reorderSource.placeOneClickOrder(
            articles = input,
            email = null
        )

    /**
     * Returns fetchAddresses(). checkReorderDecision reads the result only to test whether the
     * list is empty.
     */
    suspend fun loadCurrentCar() = currentCarSource.fetchAddresses()

    // Id of the current car, or -1 when it can't be loaded
    private suspend fun fetchCurrentCar(): Int {
        // The request is observed rather than executed. first() takes the first value after
        // withCounter, so later emissions are ignored.
        val currentCar = repository.observe(CurrentCarRequestBuilder().build())
        // A success yields the car's idCar, for example 42. Any Failure yields -1, which
        // loadWishlistProductIds still sends as the car id.
        return currentCar.map { when(it) {
            is ApiSuccess -> (it.data as CurrentCarResponse).data.idCar
            is Failure -> {
                it.exception
                -1
            }

        }}.withCounter().first()
    }

    suspend fun loadWishlist(): ProjectEntityUI = wishlistSource.fetchProject()

    /**
     * Result.map does not catch, so a response that is not an OrderDetailsResponse throws
     * ClassCastException to the caller instead of becoming a failure.
     */
    suspend fun loadOrderDetails(orderNumber: String) =
        repository.execute(OrderDetailsRequest(orderNumber))
            .toResult()
            .map { response -> historyOrderMapper.mapOrderUi((response as OrderDetailsResponse).data, resourcesProvider) }

    suspend fun loadOrdersHistory(currentPage: Int): Result<HistoryOrdersData> =
        repository.execute(OrdersHistoryRequest(currentPage))
            .toResult()
            .map { historyOrder ->
                historyOrder as OrdersHistoryResponse
                // The !! throws if mapPagination returns null, and like the cast, that exception
                // escapes map.
                HistoryOrdersData(
                    orders = historyOrderMapper.mapOrders(historyOrder.data.results, resourcesProvider),
                    pagination = paginationMapper.mapPagination(historyOrder.data.pagination)!!
                )
            }

    suspend fun loadArticlesInOrder(orderId: String, packageLogisticId: String, trackingNumber: String?) =
        repository.execute(ArticlesInOrderRequest(orderId, packageLogisticId, trackingNumber))
            .toResult()
            .let { result ->
                val currency = loadWishlist().currency
                // The currency is loaded even when the article request failed. The wishlist ids
                // are fetched inside map, so they are loaded only on success.
                result.map { items ->
                    orderItemsMapper.mapOrderItems((items as ArticlesInOrderResponse).getData(), loadWishlistProductIds(), currency)
                }
            }

    /**
     * Follows the same pattern as loadOrderDetails, with the invoice data mapped using
     * resourcesProvider.
     */
    suspend fun loadInvoice(invoiceNumber: String) =
        repository.execute(InvoiceRequest(invoiceNumber))
            .toResult()
            .map { invoiceResponse -> invoicesDataMapper.mapInvoiceResponse((invoiceResponse as InvoiceResponse).data, resourcesProvider) }

    private suspend fun loadWishlistProductIds(): List<Long> {
        // The car id can be -1 when the current car could not be loaded.
        val carId = fetchCurrentCar()
        val request = WishlistRequestBuilder()
            .carId(carId)
            .build()
        // Any failure of the wishlist request folds to an empty list, so article mapping still
        // goes ahead with no ids.
        return repository.execute(
            request = request
        )
            .toResult()
            .fold(
                onSuccess = { response -> (response as WishListResponse).data.map { short -> short.id } },
                onFailure = { emptyList() }
            )
    }

    private suspend fun checkReorderDecision(input: OneClickOrderResult): ReorderDecision {
        // A failed address load counts as an empty list, and a null success is not expected here.
        val isAddressesEmpty = (loadCurrentCar().getOrElse { emptyList<Any>() } as List<*>).isEmpty()
        // The checks run in order. For example, shipping set, billing null and one address gives
        // NEED_TO_SELECT_BILLING_ADDRESS, while zero addresses gives MISSING_ADDRESSES. A null
        // payment is reported only when both address ids are set.
        return when {
            input.shippingAddressId == null -> if (isAddressesEmpty) ReorderDecision.MISSING_ADDRESSES else ReorderDecision.NEED_TO_SELECT_SHIPPING_ADDRESS
            input.billingAddressId == null -> if (isAddressesEmpty) ReorderDecision.MISSING_ADDRESSES else ReorderDecision.NEED_TO_SELECT_BILLING_ADDRESS
            input.payment == null -> ReorderDecision.NEED_TO_SELECT_PAYMENT_METHOD
            else -> ReorderDecision.OK
        }
    }

    suspend fun loadProductDetails(orderId: String, input: Map<Long, Int>) =
        productSource.reorder(orderId, input)

    suspend fun reorder(orderId: String, input: Map<Long, Int>): Result<ReorderResult> {
        val reorderItems = loadReorderItems(input)
        // Returns early so that a failed one-click query never reaches getOrThrow.
        reorderItems.exceptionOrNull()?.let { return Result.failure(it) }
        // A successful but null one-click result throws here.
        val reorderInput = reorderItems.getOrThrow()!!
        // A product failure passes through unchanged. The address check runs only after the
        // products have loaded, and null product lists or entries are dropped.
        return loadProductDetails(orderId, input)
            .map { products ->
                ReorderResult(
                    shippingAddressId = reorderInput.shippingAddressId,
                    billingAddressId = reorderInput.billingAddressId,
                    payment = reorderInput.payment,
                    paymentType = reorderInput.paymentType,
                    products = products.orEmpty().filterNotNull(),
                    reorderDecision = checkReorderDecision(reorderInput)
                )
            }
    }
}

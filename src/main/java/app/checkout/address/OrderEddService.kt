/*
 * Gathers order and delivery-estimate calls behind one object. The constructor wraps the shared
 * TyreSearchSource, PreferenceStore and CheckoutRepository in several helpers, and most methods
 * forward to one of them. getOrderEdd builds a request for the order id, executes it on the
 * repository, casts the response to OrderEddResponse, and maps its articles into OrderFinishItems
 * with a lazily obtained OrderEddResponseMapper. A failed result gives null.
 */
package app.checkout.address

import app.api2.ResultUtils
import app.bridge2.TyreSearchSource
import app.checkout.cart.ClearCartUseCase
import app.checkout.cart.PaymentPrefs
import app.coupon8.BraneRioInteractor
import app.user.CustomerSource
import app.user.GuestFlowSource
import address4.AddressFetcher
import preferences3.PreferenceStore
import checkout.CheckoutRepository
import de.lanvivex.core.models.api.request.orders.OrderEddRequestBuilder
import de.lanvivex.core.models.api.response.order.edd.OrderEddResponse
import de.lanvivex.domain.order.data.OrderFinishItem
import de.lanvivex.domain.order.data.OrderFinishResponse
import de.lanvivex.domain.order.mapper.OrderEddResponseMapper

internal class OrderEddService constructor(
    private val repository: TyreSearchSource,
    private val prefsRepository: PreferenceStore,
    private val checkoutRepository: CheckoutRepository
) {

    private val orderService = BraneRioInteractor(repository)
    private val deliveryService = CustomerSource(repository)
    private val orderEddService = ClearCartUseCase(repository, checkoutRepository)
    private val eddService = GuestFlowSource(repository)
    private val eddInfoService = PaymentPrefs(prefsRepository)
    private val orderDetailsService = AddressFetcher(repository)
    /**
     * This lazy is unsynchronized, so two threads making their first responseMapper access at once
     * may both run EddResponseMapperProvider.
     */
    private val responseMapperLazy = lazy(LazyThreadSafetyMode.NONE, EddResponseMapperProvider)

    suspend fun loadAddressSettings() = orderEddService.clearCart()
    suspend fun loadOrderDetails(orderId: Long) = orderDetailsService.fetchAddress(orderId)
    suspend fun loadEddSettings() = deliveryService.loadCustomers()
    suspend fun getOrderEdd(orderId: String): OrderFinishResponse? {
        val request = OrderEddRequestBuilder().orderId(orderId).build()
        val result = ResultUtils.toResult(repository.execute(request))
            .map { it as OrderEddResponse }
            // The mapper's list is star-projected: its elements are the OrderFinishItems it made.
            .map { responseMapper.mapEddList(it.data.articles).filterIsInstance<OrderFinishItem>() }
            .map { OrderFinishResponse(it.takeIf { it.isNotEmpty() }) }
        // onFailure runs its lambda inline, so this return exits getOrderEdd with null, and
        // getOrNull below is reached only on success.
        result.onFailure { return null }
        return result.getOrNull()
    }

    suspend fun loadEddInfo(orderId: Int) = eddInfoService.savePaymentAttempts(orderId)
    suspend fun loadOrderData() = orderService.shareCoupon()

    /**
     * The cast throws ClassCastException if the provider's Mapper is not an
     * OrderEddResponseMapper.
     */
    val responseMapper: OrderEddResponseMapper
        get() = responseMapperLazy.value as OrderEddResponseMapper

    fun getDeliveryFlow() = eddService.observeGuest()
}

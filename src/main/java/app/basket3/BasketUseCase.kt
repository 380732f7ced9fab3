/*
 * Wraps the cart, wishlist, checkout, profile and offer requests of the basket. Each method builds
 * a request object with its builder, sends it through TyreSearchSource and turns the ApiSuccess or
 * Failure response into a Result, a nullable value or a Flow. One-shot calls use
 * repository.execute, while profile, project and current car use repository.observe and are
 * consumed as flows. recalculateOrder combines these: it reads the first profile emission and the
 * current car id before it sends the recalculation. Quantity changes are rounded to the product's
 * step and clamped to its limits before the cart update is sent.
 */
package app.basket3

import de.lanvivex.core.db.models.RealmUser
import de.lanvivex.core.models.api.request.basket.DeleteCartRequest
import de.lanvivex.core.models.api.request.basket.DeleteCartRequestBuilder
import de.lanvivex.core.models.api.request.basket.UpdateCartRequest
import de.lanvivex.core.models.api.request.basket.UpdateCartRequestBuilder
import de.lanvivex.core.models.api.request.car.CurrentCarRequestBuilder
import de.lanvivex.core.models.api.request.checkout.RecalculateOrderRequestBuilder
import de.lanvivex.core.models.api.request.customer.ProfileRequestBuilder
import de.lanvivex.core.models.api.request.newuseroffers.CheckCouponAvailabilityRequestBuilder
import de.lanvivex.core.models.api.request.newuseroffers.CheckBeldeLixAvailabilityRequestBuilder
import de.lanvivex.core.models.api.request.orders.CreateOrderRequest
import de.lanvivex.core.models.api.request.orders.CreateOrderRequestBuilder
import de.lanvivex.core.models.api.request.project.ProjectRequestBuilder
import de.lanvivex.core.models.api.request.wishlist.AddWishlistRequest
import de.lanvivex.core.models.api.request.wishlist.AddWishlistRequestBuilder
import de.lanvivex.core.models.api.request.wishlist.DeleteWishlistRequest
import de.lanvivex.core.models.api.request.wishlist.DeleteWishlistRequestBuilder
import de.lanvivex.core.models.api.response.ProfileResponse
import de.lanvivex.core.models.api.response.OrderCreateResponse
import de.lanvivex.core.models.api.response.cars.CurrentCarResponse
import de.lanvivex.core.models.api.response.project.ProjectResponse
import de.lanvivex.core.models.api.response.newuseroffers.NewUserOfferBeldeLixInfoResponse
import de.lanvivex.core.models.api.response.newuseroffers.NewUserOfferCouponInfoResponse
import de.lanvivex.core.models.api.response.checkout.RecalculateOrderResponse
import de.lanvivex.domain.cart.data.result.DeletedCartResult
import de.lanvivex.domain.cart.data.result.UpdateCartResult
import de.lanvivex.domain.coupons.data.CouponAvailabilityResult
import de.lanvivex.domain.coupons.data.CouponOfferErrorReasonUI
import de.lanvivex.domain.beldelix.data.BeldeLixAvailability
import de.lanvivex.domain.beldelix.data.mapTo
import de.lanvivex.domain.order.data.OrderCreatedResult
import de.lanvivex.domain.order.mapper.OrderCreateResponseDataMapper
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.domain.project.data.ProjectEntityUI
import de.lanvivex.domain.project.mapper.ProjectEntityMapper
import de.lanvivex.domain.summary.data.SummaryCartModel
import de.lanvivex.domain.summary.mapper.RecalculateOrderResponseToSummaryCartModelMapper
import de.lanvivex.domain.user.data.Customer
import de.lanvivex.domain.user.mapper.RealmUserMapper
import de.lanvivex.domain.wishlist.data.WishlistAddedResult
import de.lanvivex.domain.wishlist.data.WishlistDeletedResult
import app.bridge2.TyreSearchSource
import app.data.mapping.MapperModule
import app.data.mapping.withCounter
import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.toResult
import app.order4.OrderArticle
import app.order4.OrderSaveRequest
import delivery.SelectedDelivery
import app.order4.CouponSelection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.mapstruct.factory.Mappers
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Apart from the lazy mappers the class keeps no mutable state, so its methods have no required
 * call order. The higher-level methods reuse the single-request ones: updateCartItem,
 * deleteCartItems, the wishlist helpers, profileFlow and fetchCurrentCar.
 */
class BasketUseCase(private val repository: TyreSearchSource) {

    /**
     * Each mapper is created on first access, with no locking under LazyThreadSafetyMode.NONE. A
     * MapperModule instance is constructed first and then discarded, and the mapper is looked up
     * through Mappers.getMapper. This one is used only by recalculateOrder.
     */
    private val summaryMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(RecalculateOrderResponseToSummaryCartModelMapper::class.java)
    }

    /**
     * Used by profileFlow to turn both the API profile data and the RealmUser fallback into a
     * Customer.
     */
    private val entityMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(RealmUserMapper::class.java)
    }

    /**
     * Used only by createOrder.
     */
    private val orderCreateMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(OrderCreateResponseDataMapper::class.java)
    }

    /**
     * Used only by projectFlow.
     */
    private val projectEntityMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(ProjectEntityMapper::class.java)
    }

    // Rounds up to the next multiple of stepQty and clamps to the allowed range.
    private fun ShortProductUi.roundToStep(newQty: Int): Int {
        // Example with stepQty 4: newQty 10 gives remainder 2 and rounds to 12, while newQty 8
        // stays 8. A negative newQty has a remainder of zero or below in Kotlin, so it is not
        // rounded, and coerceIn then lifts it to minQty.
        val remainder = newQty % stepQty
        val rounded = if (remainder > 0) newQty + (stepQty - remainder) else newQty

        // coerceIn throws IllegalArgumentException if minQty is greater than maxQty.
        return rounded.coerceIn(minQty..maxQty)
    }

    /**
     * Sends the product's current qty as it is, with no step rounding, and removes the product
     * from the wishlist at the same time. The two requests run concurrently. Only the cart
     * update's Result is returned, so a failed wishlist removal is not reported.
     */
    suspend fun updateQuantity(
        product: ShortProductUi,
    ): Result<UpdateCartResult> = coroutineScope {
        val deleteFuture = async {
            removeFromWishlist(productId = product.id)
        }
        val updateFuture = async {
            updateCartItem(
                productId = product.id,
                qty = product.qty,
            )
        }
        // The wishlist Result is awaited and dropped. An exception thrown inside either child
        // still makes coroutineScope cancel the other child and rethrow.
        deleteFuture.await()
        updateFuture.await()
    }

    suspend fun addToWishlistAndDeleteFromCart(productId: Long): Result<WishlistAddedResult> = coroutineScope {
        // This is the reverse of updateQuantity. A failure of the cart delete is returned,
        // otherwise the wishlist add's Result is returned. Both requests start before either await, so the await
        // order does not change the order they run in.
        val addToWishlistFuture = async {
            addToWishlist(productId = productId)
        }
        val deleteFromCartFuture = async {
            deleteCartItems(listOf(productId))
        }

        // On this early return, coroutineScope still waits for the running wishlist add to finish
        // before it returns, but that add's Result is discarded.
        deleteFromCartFuture.await().onFailure { return@coroutineScope Result.failure(it) }
        addToWishlistFuture.await()
    }

    /**
     * Wraps the id in a one-article request and does not read the response body. A success maps to
     * an empty WishlistAddedResult, and a failure passes through unchanged.
     */
    private suspend fun addToWishlist(productId: Long): Result<WishlistAddedResult> {
        val body = AddWishlistRequestBuilder()
            .articles(
                listOf(
                    AddWishlistRequest.Article(
                        productId,
                    ),
                ),
            )
            .build()
        return repository.execute(body).toResult().map {
            WishlistAddedResult()
        }
    }

    /**
     * Same shape as addToWishlist, but for the delete request. Its Result is only awaited by
     * updateQuantity.
     */
    private suspend fun removeFromWishlist(productId: Long): Result<WishlistDeletedResult> {
        val body = DeleteWishlistRequestBuilder()
            .articles(
                listOf(
                    DeleteWishlistRequest.Article(
                        productId,
                    ),
                ),
            )
            .build()
        return repository.execute(body).toResult().map {
            WishlistDeletedResult()
        }
    }

    suspend fun deleteCartItem(productId: Long): Result<DeletedCartResult> = deleteCartItems(listOf(productId))

    /**
     * All ids go into one request. An empty list still sends a request with no articles. The
     * response content is not read, and a success becomes an empty DeletedCartResult.
     */
    suspend fun deleteCartItems(productIds: List<Long>): Result<DeletedCartResult> {
        val body = DeleteCartRequestBuilder()
            .articles(productIds.map { DeleteCartRequest.Article(it, 0) })
            .build()
        return repository.execute(body).toResult().map {
            DeletedCartResult()
        }
    }

    /**
     * Example: qty 4, stepQty 4 and step 2 give 12, which is already a multiple and is then
     * clamped into minQty..maxQty. The quantity sent therefore never exceeds maxQty.
     */
    suspend fun increaseQty(product: ShortProductUi, step: Int): Result<UpdateCartResult> {
        val newValue = product.qty + product.stepQty * step
        return product.roundToStep(newValue).takeIf { it <= product.maxQty }?.let {
            updateCartItem(
                productId = product.id,
                qty = it,
            )
        } ?: Result.success(UpdateCartResult())
    }

    /**
     * Example: qty 12, stepQty 4 and step 1 give 8. Anything below minQty is raised back to
     * minQty, so the quantity sent is at least minQty.
     */
    suspend fun decreaseQty(product: ShortProductUi, step: Int): Result<UpdateCartResult> {
        val newValue = product.qty - product.stepQty * step
        return updateCartItem(
            productId = product.id,
            qty = product.roundToStep(newValue),
        )
    }

    /**
     * Every quantity change ends here as a one-article update with qty sent as given. Rounding, if
     * any, is done by the callers.
     */
    suspend fun updateCartItem(productId: Long, qty: Int): Result<UpdateCartResult> {
        val body = UpdateCartRequestBuilder()
            .articles(
                listOf(
                    UpdateCartRequest.Article(
                        productId,
                        qty,
                    ),
                ),
            )
            .build()
        return repository.execute(body).toResult().map {
            UpdateCartResult()
        }
    }

    suspend fun recalculateOrder(
        billingAddressId: String?,
        shippingAddressId: String?,
        paymentId: String?,
        includeDeposit: Boolean,
        includeBonus: Boolean,
        securityDelivery: Boolean?,
        couponSelection: CouponSelection?,
        shippingSelection: SelectedDelivery,
    ): Result<SummaryCartModel> {
        // Without both addresses and a payment the request cannot be built: a failed Result.
        if (billingAddressId == null || shippingAddressId == null || paymentId == null) {
            return Result.failure(IllegalStateException("billingAddressId, shippingAddressId and paymentId must not be null"))
        }
        // Takes only the first profile emission. On a failed request that emission is the
        // RealmUser fallback.
        val profile = profileFlow().first()
        // Exactly one of guestEmail and customerId is set, chosen by profile.anonymous.
        // fetchCurrentCar suspends while the builder chain is evaluated, and a null car id is
        // passed on as null.
        val body = RecalculateOrderRequestBuilder()
            .billingAddressId(billingAddressId)
            .shippingAddressId(shippingAddressId)
            .paymentId(paymentId)
            .deposit(includeDeposit)
            .bonus(includeBonus)
            .safeOrder(securityDelivery)
            .couponId(couponSelection?.couponId)
            .guestEmail(if (profile.anonymous) profile.email else null)
            .customerId(if (profile.anonymous) null else profile.customerId)
            .currentCarId(fetchCurrentCar())
            .couponType(couponSelection?.couponType)
            .coupon(couponSelection?.coupon)
            .carrierId(shippingSelection.carrierId)
            .deliveryMethodId(shippingSelection.deliveryMethodId)
            .pudoId(shippingSelection.pudoId)
            .build()

        // mapCatching turns a failed cast, or a null mapper result rejected by checkNotNull, into
        // a failed Result instead of a thrown exception.
        return repository.execute(body).toResult().mapCatching {
            checkNotNull(summaryMapper.mapSummaryCart(it as RecalculateOrderResponse))
        }
    }

    /**
     * Emits a Customer for each emission of the observed profile request. A Failure does not end
     * the flow; instead it yields a Customer built from RealmUser.getUser().
     */
    fun profileFlow(): Flow<Customer> {
        val body = ProfileRequestBuilder().build()
        return repository.observe(body).map {
            when (it) {
                is ApiSuccess<*> -> entityMapper.toCustomer((it.value as ProfileResponse).data)
                is Failure -> {
                    entityMapper.toCustomer(RealmUser.getUser())
                }
            }
        }.withCounter()
    }

    /**
     * A Failure emission throws inside map, which ends the flow with IllegalStateException for the
     * collector. Unlike profileFlow, there is no fallback.
     */
    fun projectFlow(): Flow<ProjectEntityUI?> {
        val body = ProjectRequestBuilder().build()
        return repository.observe(body).map {
            when (it) {
                is ApiSuccess<*> -> {
                    projectEntityMapper.toUi((it.value as ProjectResponse).data)
                }
                is Failure -> {
                    throw IllegalStateException("Project cannot be null")
                }
            }
        }.withCounter()
    }

    /**
     * Reads a single value. flowOn(Dispatchers.IO) moves the upstream observe,
     * distinctUntilChanged and map onto the IO dispatcher, and first() cancels the flow after one
     * emission. A Failure yields null rather than an error. If the flow completes without
     * emitting, first() throws NoSuchElementException.
     */
    suspend fun fetchCurrentCar(): Int? {
        val body = CurrentCarRequestBuilder().build()
        return repository.observe(body).distinctUntilChanged().map {
            when (it) {
                is ApiSuccess<*> -> {
                    (it.value as CurrentCarResponse).data.idCar
                }
                is Failure -> {
                    null
                }
            }
        }.withCounter().flowOn(Dispatchers.IO).first()
    }

    /**
     * Unlike the Result-returning methods, a Failure is reported only as null, and its exception
     * is not passed on.
     */
    suspend fun checkBeldeLix(): BeldeLixAvailability? {
        val body = CheckBeldeLixAvailabilityRequestBuilder().build()
        return when (val resp = repository.execute(body)) {
            is ApiSuccess<*> -> {
                val data = resp.value as NewUserOfferBeldeLixInfoResponse
                data.mapTo()
            }
            is Failure -> null
        }
    }

    suspend fun checkCoupon(): CouponAvailabilityResult? {
        // A failed request gives null from getOrNull, the nullable cast keeps it null, and the
        // elvis operator returns null. A non-null value of another type makes the cast throw.
        val response = repository.execute(
            CheckCouponAvailabilityRequestBuilder().build(),
        ).toResult().getOrNull() as NewUserOfferCouponInfoResponse? ?: return null
        // A coupon code takes precedence and yields a result with that code and no reason. Without
        // a code, the reason's title and message are wrapped instead. With neither, null is
        // returned.
        return response.data.couponCode?.let { code -> CouponAvailabilityResult(code, null) } ?: response.data.reason?.let { reason ->
            val reasonUi = CouponOfferErrorReasonUI(
                reason.title,
                reason.message,
            )

            CouponAvailabilityResult(null, reasonUi)
        }
    }

    suspend fun createOrder(body: OrderSaveRequest): Result<OrderCreatedResult> {
        // Copies the OrderSaveRequest fields into the builder one to one. The articles go through
        // toCreateOrderArticle.
        val request = CreateOrderRequestBuilder()
            .billingAddressId(body.billingAddressId)
            .shippingAddressId(body.shippingAddressId)
            .paymentId(body.paymentId)
            .article(body.articles.map { it.toCreateOrderArticle() })
            .bonus(body.useBonus)
            .deposit(body.useDeposit)
            .securityDelivery(body.securityDelivery)
            .discountCode(body.discountCode)
            .discountType(body.discountType)
            .discountId(body.discountId)
            .paymentType(body.paymentOption)
            .apply {
                // The alias is passed to the builder only when it is non-null. With a null alias,
                // the builder's creditCardAlias is never called.
                body.creditCardAlias?.run { creditCardAlias(this) }
            }.build()
        // A Failure is returned as a failed Result carrying its exception. A success is cast and
        // mapped directly, so an exception from the cast or the mapper is thrown to the caller
        // rather than wrapped, as recalculateOrder's mapCatching would do.
        val result = when (val response = repository.execute(request)) {
            is ApiSuccess<*> -> OrderCreatedResult(orderCreateMapper.toOrderCreateUI((response.value as OrderCreateResponse).data))
            is Failure -> return Result.failure(response.exception)
        }
        return Result.success(result)
    }

    /**
     * Keeps only the id and quantity of each order line for the create-order request.
     */
    fun OrderArticle.toCreateOrderArticle(): CreateOrderRequest.Article =
        CreateOrderRequest.Article(id, quantity)
}

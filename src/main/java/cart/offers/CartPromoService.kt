/*
 * Wraps a request/observe repository for cart work: adding, updating and deleting articles,
 * loading the basket, reading guest, profile, project and cart state, and choosing a promotional
 * offer to show with the cart. One-shot calls go through repository.execute and toResult into a
 * Kotlin Result whose success value is replaced by an empty result object, so callers learn only
 * success or failure. Continuous state comes from repository.observe as Flows. The checkout
 * storage supplies the safe-order flag for basket requests and receives social auth data from the
 * system response. loadCartWithPromo takes a banner, such as the one loadSystemBanner returns,
 * requests the basket, and passes the basket's new-user offers and section headers to buildOffer.
 */
package cart.offers

import basket.CartItem
import de.lanvivex.core.db.models.RealmUser
import de.lanvivex.core.models.api.request.basket.AddCartRequest
import de.lanvivex.core.models.api.request.basket.AddCartRequestBuilder
import de.lanvivex.core.models.api.request.basket.BasketRequestBuilder
import de.lanvivex.core.models.api.request.basket.CartCountRequestBuilder
import de.lanvivex.core.models.api.request.basket.DeleteCartRequest
import de.lanvivex.core.models.api.request.basket.DeleteCartRequestBuilder
import de.lanvivex.core.models.api.request.basket.ProductIdsInCartRequestBuilder
import de.lanvivex.core.models.api.request.basket.UpdateCartRequest
import de.lanvivex.core.models.api.request.basket.UpdateCartRequestBuilder
import de.lanvivex.core.models.api.request.customer.IsGuestRequest
import de.lanvivex.core.models.api.request.customer.ProfileRequestBuilder
import de.lanvivex.core.models.api.request.guest.CheckGuestRequestBuilder
import de.lanvivex.core.models.api.request.project.ProjectRequestBuilder
import de.lanvivex.core.models.api.request.system.SystemRequestBuilder
import de.lanvivex.core.models.api.response.CheckGuestResponse
import de.lanvivex.core.models.api.response.ProfileResponse
import de.lanvivex.core.models.api.response.SystemResponse
import de.lanvivex.core.models.api.response.cart.CartCountResponse
import de.lanvivex.core.models.api.response.cart.CartIdsResponse
import de.lanvivex.core.models.api.response.cart.v7.CartResponse
import de.lanvivex.core.models.api.response.project.ProjectResponse
import de.lanvivex.core.models.api.response.system.additionalbanner.AdditionalBanner
import de.lanvivex.core.models.api.response.system.additionalbanner.BannerType
import de.lanvivex.domain.authentication.data.GuestResult
import de.lanvivex.domain.banners.data.AdditionalCydeNix
import de.lanvivex.domain.banners.data.BannerPromoUI
import de.lanvivex.domain.banners.data.CartOfferResult
import de.lanvivex.domain.banners.data.delivery.BannerDeliveryUI
import de.lanvivex.domain.banners.mapper.AdditionalBannerMapper
import de.lanvivex.domain.cart.data.result.AddedCartResult
import de.lanvivex.domain.cart.data.result.DeletedCartResult
import de.lanvivex.domain.cart.data.result.UpdateCartResult
import de.lanvivex.domain.cartv7.data.CartModel
import de.lanvivex.domain.cartv7.data.HeaderModel
import de.lanvivex.domain.cartv7.data.NewUserOffersModel
import de.lanvivex.domain.cartv7.data.result.CartWithPromoResult
import de.lanvivex.domain.cartv7.mapper.CartResponseToCartModelMapper
import de.lanvivex.domain.coupons.data.CouponPromoUI
import de.lanvivex.domain.project.data.ProjectEntityUI
import de.lanvivex.domain.project.mapper.ProjectEntityMapper
import de.lanvivex.domain.user.data.Customer
import de.lanvivex.domain.user.mapper.RealmUserMapper
import de.lanvivex.shared.data.UIModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.mapstruct.factory.Mappers
import app.bridge2.TyreSearchSource
import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.toResult
import de.lanvivex.domain.checkout.repository.ModernCheckoutRepository
import app.data.mapping.MapperModule
import app.data.mapping.withCounter

class CartPromoService(
    tyreSearchRepository: TyreSearchSource,
    orderRepository: ModernCheckoutRepository
) {
    /**
     * Every request in this class, one-shot or observed, goes through this repository; storage is
     * used only for the safe-order flag and for saving social auth.
     */
    private val repository = tyreSearchRepository
    private val storage = orderRepository

    /**
     * Banners of any type outside these three yield no offer in buildOffer, even when
     * findAdditionalBanner selected them.
     */
    private val offerTypes by lazy {
        setOf(
            AdditionalCydeNix.Type.NEW_USER_OFFER_DELIVERY,
            AdditionalCydeNix.Type.NEW_USER_OFFER_COUPON,
            AdditionalCydeNix.Type.SECOND_ORDER_DELIVERY
        )
    }

    /**
     * Each mapper builds a MapperModule before fetching the generated mapper; the module instance
     * is not kept. LazyThreadSafetyMode.NONE skips synchronization, so concurrent first access can
     * run the initializer more than once, while bannerMapper uses the default synchronized lazy.
     */
    private val cartMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(CartResponseToCartModelMapper::class.java)
    }

    private val userMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(RealmUserMapper::class.java)
    }

    private val bannerMapper by lazy {
        MapperModule()
        Mappers.getMapper(AdditionalBannerMapper::class.java)
    }

    private val projectMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(ProjectEntityMapper::class.java)
    }

    /**
     * A missing value is treated as guest, so fetchClientCode skips the profile whenever the flag
     * is unknown.
     */
    fun guestFlagFlow(): Flow<Boolean> {
        return repository
            .observe(IsGuestRequest())
            .flowOn(Dispatchers.IO)
            .map { it.value as Boolean? ?: true }
    }

    /**
     * Each CartItem becomes an Article carrying its productId and quantity; the response body is
     * dropped and a failure passes through unchanged.
     */
    suspend fun updateArticles(attempts: List<CartItem>): Result<UpdateCartResult> {
        return repository.execute(
            UpdateCartRequestBuilder()
                .articles(attempts.map { UpdateCartRequest.Article(it.productId, it.quantity) })
                .build()
        ).toResult().map { UpdateCartResult() }
    }

    suspend fun removeFromCart(productId: Long): Result<DeletedCartResult> {
        return deleteArticles(listOf(productId))
    }

    /**
     * Every article is sent with quantity 0.
     */
    suspend fun deleteArticles(productIds: List<Long>): Result<DeletedCartResult> {
        return repository.execute(
            DeleteCartRequestBuilder()
                .articles(productIds.map { DeleteCartRequest.Article(it, 0) })
                .build()
        ).toResult().map { DeletedCartResult() }
    }

    // A quantity of zero removes the article from the cart
    suspend fun updateOrRemoveItem(productId: Long, quantity: Int): Result<UpdateCartResult> {
        // Only exactly zero takes the delete path; a negative quantity is sent as an update.
        // Example: quantity 3 updates, quantity 0 deletes and the DeletedCartResult is remapped to
        // UpdateCartResult.
        return if (quantity != 0) {
            updateArticles(listOf(CartItem(productId, quantity)))
        } else {
            removeFromCart(productId).map { UpdateCartResult() }
        }
    }

    suspend fun addArticles(attempts: List<CartItem>): Result<AddedCartResult> {
        return repository.execute(
            AddCartRequestBuilder()
                .articles(attempts.map { AddCartRequest.Article(it.productId, it.quantity) })
                .build()
        ).toResult().map { AddedCartResult() }
    }

    /**
     * Adds quantity units of productId through addArticles; it does not read the basket.
     */
    suspend fun fetchBasket(productId: Long, quantity: Int): Result<AddedCartResult> {
        return addArticles(listOf(CartItem(productId, quantity)))
    }

    /**
     * A null header counts as lacking an id, and an empty list returns true, so a cart with no
     * sections never gets a coupon or banner offer from buildOffer.
     */
    fun allHeadersHaveId(headers: List<HeaderModel?>): Boolean {
        return headers.all { it?.id != null }
    }

    /**
     * The client code is sent as the email field, and the returned GuestResult pairs the server's
     * guest flag with that same code.
     */
    suspend fun checkGuest(clientCode: String): Result<GuestResult> {
        val request = CheckGuestRequestBuilder().email(clientCode).build()
        return repository.execute(request).toResult().map {
            it as CheckGuestResponse
            GuestResult(it.isGuest, clientCode)
        }
    }

    /**
     * A Failure throws IllegalStateException inside the flow, which ends collection for the
     * collector.
     */
    fun projectFlow(): Flow<ProjectEntityUI> {
        return repository
            .observe(ProjectRequestBuilder().build())
            .map {
                when (it) {
                    is ApiSuccess -> projectMapper.toUi((it.value as ProjectResponse).data)
                    is Failure -> error("Project cannot be null")
                }
            }
            .withCounter()
    }

    /**
     * flowOn moves only the upstream observe onto IO; the mapping runs in the collector's context.
     * On Failure the locally stored RealmUser is mapped instead, so the flow keeps emitting.
     */
    fun profileFlow(): Flow<Customer> {
        return repository
            .observe(ProfileRequestBuilder().build())
            .flowOn(Dispatchers.IO)
            .map {
                when (it) {
                    is ApiSuccess -> userMapper.toCustomer((it.value as ProfileResponse).data)
                    is Failure -> userMapper.toCustomer(RealmUser.getUser())
                }
            }
            .withCounter()
    }

    /**
     * A null banner list returns null; otherwise the first banner in list order whose type is in
     * the set wins, or null if none match.
     */
    fun findAdditionalBanner(data: SystemResponse): AdditionalBanner? {
        val list = data.data.additionalBanners ?: return null
        val filteredTypes = setOf(
            BannerType.NEW_USER_OFFER_COUPON,
            BannerType.NEW_USER_OFFER_EXPERT_CHECK,
            BannerType.NEW_USER_OFFER_DELIVERY,
            BannerType.SECOND_ORDER_DELIVERY
        )

        return list.firstOrNull { it.type in filteredTypes }
    }

    /**
     * When the response has no value, nothing is saved and null is returned. Social auth is saved
     * before the banner lookup, so it is stored even when no banner matches.
     */
    suspend fun loadSystemBanner(): AdditionalCydeNix? {
        return repository
            .execute(SystemRequestBuilder().build())
            .value
            ?.let {
                it as SystemResponse
                storage.saveSocialAuth(it.data.socialAuth)
                findAdditionalBanner(it)?.let { additionalBanner ->
                    bannerMapper.mapBanner(additionalBanner)
                }
            }
    }

    /**
     * A failed basket still yields a result: with a null cart, sellers is empty and newUserOffers
     * null, so buildOffer returns null and only the failed Result is carried.
     */
    suspend fun loadCartWithPromo(banner: AdditionalCydeNix?): CartWithPromoResult {
        val basketResult = requestBasket()
        val cart = basketResult.getOrNull()
        val sellers = cart
            ?.sections
            ?.map { it.header }.orEmpty()

        val offer = buildOffer(
            newUserOffers = cart?.newUserOffers,
            sellers = sellers,
            banner = banner
        )

        return CartWithPromoResult(basketResult, offer)
    }

    /**
     * A null security-order flag from storage is sent as false.
     */
    suspend fun requestBasket(): Result<CartModel> {
        return repository
            .execute(
                BasketRequestBuilder()
                    .safeOrder(storage.getSecurityOrder() ?: false)
                    .build()
            )
            .toResult()
            .map {
                cartMapper.toCartModel(it as CartResponse)
            }
    }

    /**
     * distinctUntilChanged compares the raw results before mapping, and a null value maps to an
     * empty list.
     */
    fun cartProductIdsFlow(): Flow<List<Long>> {
        return repository
            .observe(ProductIdsInCartRequestBuilder().build())
            .flowOn(Dispatchers.IO)
            .withCounter()
            .distinctUntilChanged()
            .map {
                (it.value as CartIdsResponse?)?.data.orEmpty()
            }
    }

    /**
     * Guests get an empty string without touching the profile; others get the clientCode of the
     * first profile emission.
     */
    suspend fun fetchClientCode(): String {
        return when {
            guestFlagFlow().first() -> ""
            else -> profileFlow().first().clientCode
        }
    }

    /**
     * A Failure maps to 0 while a success may still carry null; distinctUntilChanged runs after
     * mapping, so repeated equal counts are emitted once.
     */
    fun cartCountFlow(): Flow<Int?> {
        return repository
            .observe(CartCountRequestBuilder().build())
            .flowOn(Dispatchers.IO)
            .map {
                when (it) {
                    is ApiSuccess -> (it.value as CartCountResponse).data
                    is Failure -> 0
                }
            }
            .withCounter()
            .distinctUntilChanged()
    }

    /**
     * Reads the locally stored user directly, without any request.
     */
    fun currentCustomer(): Customer {
        return userMapper.toCustomer(RealmUser.getUser())
    }

    /**
     * Order decides the offer: a present beldeLixPrice suppresses everything; then a coupon; then
     * a banner. Both need at least one seller header without an id. Example: headers with ids 5
     * and null plus a couponCode give a CouponPromoUI even if a banner is also passed.
     */
    fun buildOffer(
        sellers: List<HeaderModel?>,
        newUserOffers: NewUserOffersModel?,
        banner: AdditionalCydeNix?
    ): CartOfferResult? {
        val offer: UIModel = when {
            newUserOffers?.beldeLixPrice != null -> return null

            newUserOffers?.couponCode != null && !allHeadersHaveId(sellers) -> {
                CouponPromoUI(
                    newUserOffers.couponCode,
                    newUserOffers.couponAmount ?: "couponAmount can not be null"
                )
            }

            // Delivery types map to BannerDeliveryUI; the remaining type in offerTypes maps to
            // BannerPromoUI with title and minimum order amount. A missing smallUrl throws
            // IllegalStateException rather than returning null.
            banner != null && banner.type in offerTypes && !allHeadersHaveId(sellers) -> {
                when (banner.type) {
                    AdditionalCydeNix.Type.NEW_USER_OFFER_DELIVERY,
                    AdditionalCydeNix.Type.SECOND_ORDER_DELIVERY ->
                        BannerDeliveryUI(
                            banner.smallUrl ?: error("smallUrl field can not be null"),
                            banner.type
                        )

                    else -> BannerPromoUI(
                        banner.smallUrl ?: error("smallUrl field can not be null"),
                        banner.infoTitle,
                        banner.minOrderAmount,
                        banner.type
                    )
                }
            }

            else -> return null
        }
        // Only the coupon and banner branches reach here; every other case has already returned
        // null.
        return CartOfferResult(offer)
    }
}

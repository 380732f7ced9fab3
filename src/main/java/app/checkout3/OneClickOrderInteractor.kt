/*
 * Places a one-click order and authorizes a social sign-in through one request source.
 * placeOneClickOrder first loads the customer profile, then builds the order request: anonymous
 * customers send their cart articles and checkout email, other customers send a null email and no
 * articles. On success it stores the response's 3-D Secure data in the shared handler and maps
 * addresses, payment and guest email into a OneClickOrderResult. authorizeSocialLogin sends the
 * token with the mapped service and maps the reply to a customer result. All mappers and the 3-D
 * Secure handler are created lazily on first use.
 */
package app.checkout3

import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.toResult
import app.bridge2.TyreSearchSource
import app.data.mapping.MapperModule
import app.paylink.data.ThreeDSecureRepository
import app.retry2.TimestampedAttempt
import cart.model.flattenItems
import de.lanvivex.core.models.api.response.order.OneClickResponse
import de.lanvivex.core.models.api.response.sociallogin.AuthorizeSocialResponse
import de.lanvivex.core.models.api.response.ProfileResponse
import de.lanvivex.core.models.api.request.customer.AuthorizeSocialRequest
import de.lanvivex.core.models.api.request.customer.AuthorizeSocialRequestBuilder
import de.lanvivex.core.models.api.request.customer.ProfileRequestBuilder
import de.lanvivex.core.models.api.request.orders.OneClickOrderRequest
import de.lanvivex.core.models.api.request.orders.OneClickOrderRequestBuilder
import de.lanvivex.domain.authentication.data.SocialAuthenticationMethod
import de.lanvivex.domain.authentication.data.SocialAuthenticationResult
import de.lanvivex.domain.checkout.data.OneClickOrderResult
import de.lanvivex.domain.checkout.mapper.CheckoutDataMapper
import de.lanvivex.domain.checkout.repository.ModernCheckoutRepository
import de.lanvivex.domain.payment.mapper.ThreeDSecureEntityMapper
import de.lanvivex.domain.user.data.Customer
import de.lanvivex.domain.user.mapper.RealmUserMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import org.mapstruct.factory.Mappers

class OneClickOrderInteractor(
    private val repository: TyreSearchSource,
    private val checkoutDataInteractor: ModernCheckoutRepository,
) {
    /**
     * LazyThreadSafetyMode.NONE runs the initializer without locking. The MapperModule instance is
     * created and then discarded before the mapper lookup. The same pattern repeats for the other
     * two mappers.
     */
    private val realmUserMapper: RealmUserMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(RealmUserMapper::class.java)
    }
    /**
     * Uses the default synchronized lazy mode and is public, so the instance that receives saved
     * 3-D Secure data here is the same one callers read from.
     */
    val threeDSecureHandler by lazy { ThreeDSecureRepository() }

    private val threeDSecureMapper: ThreeDSecureEntityMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(ThreeDSecureEntityMapper::class.java)
    }

    private val checkoutDataMapper: CheckoutDataMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(CheckoutDataMapper::class.java)
    }

    suspend fun placeOneClickOrder(): Result<OneClickOrderResult> {
        val oneClickOrderRequestBuilder = OneClickOrderRequestBuilder()
        // A failed profile request ends the order early with a message-less IllegalStateException,
        // and no order request is sent.
        val customer = fetchCustomer() ?: return Result.failure(IllegalStateException())

        oneClickOrderRequestBuilder.apply {
            if (!customer.anonymous) {
                email(null)
                articles(emptyList())
            } else {
                // A null section list gives an empty article list. Each flattened item's id and
                // qty pass through TimestampedAttempt before becoming an Article.
                val articles =
                    checkoutDataInteractor.getSections()
                        ?.flattenItems()
                        ?.map { TimestampedAttempt(it.id, it.qty) }
                        .orEmpty()
                        .map { OneClickOrderRequest.Article(it.timestampMillis, it.attempt) }

                // first() suspends until emailFlow emits, and throws NoSuchElementException if the
                // flow completes without a value.
                email(checkoutDataInteractor.emailFlow.first())
                articles(articles)
            }
        }

        return when (val response = repository.execute(oneClickOrderRequestBuilder.build())) {
            is ApiSuccess -> {
                // The success payload is cast without a check, so any other payload type throws
                // ClassCastException here rather than returning a failure.
                val value = response.data as OneClickResponse
                val threeDSecureHandler = threeDSecureHandler
                val mapper = threeDSecureMapper
                // When the response has no 3-D Secure block, null is passed to the handler.
                threeDSecureHandler.saveThreeDSecureInfo(value.threeDSecure?.let(mapper::mapToUi))

                val billingAddressId = value.data.billingAddress?.id
                val shippingAddressId = value.data.shippingAddress?.id

                val checkoutMapper = checkoutDataMapper
                // Payment is read from the top-level payment field, while the payment type below
                // comes from data.payment.paymentDetails. Either may be null independently.
                val payment = value.payment?.let(checkoutMapper::toPaymentUI)
                val oneClickOrderResult = OneClickOrderResult(
                    billingAddressId,
                    shippingAddressId,
                    payment,
                    value.data.guestEmail,
                    value.data.payment?.paymentDetails?.paymentType
                )

                Result.success(oneClickOrderResult)
            }

            is Failure -> {
                Result.failure(response.exception)
            }
        }
    }

    /**
     * Takes only the first emission of the observed profile request on the IO dispatcher. A
     * Failure becomes null, which the caller turns into a failed Result.
     */
    private suspend fun fetchCustomer(): Customer? {
        val profileRequest = ProfileRequestBuilder().build()

        return repository
            .observe(profileRequest)
            .flowOn(Dispatchers.IO)
            .first()
            .let { response ->
                when (response) {
                    is ApiSuccess -> {
                        val realmUser = (response.data as ProfileResponse).data
                        realmUserMapper.toCustomer(realmUser)
                    }
                    is Failure -> {
                        null
                    }
                }
            }
    }

    /**
     * toResult wraps the API response, and map runs only on success, where the payload is cast to
     * AuthorizeSocialResponse.
     */
    suspend fun authorizeSocialLogin(tokenId: String, method: SocialAuthenticationMethod) =
        repository.execute(
            request = AuthorizeSocialRequestBuilder()
                .service(method.toSocialAuthService())
                .tokenId(tokenId)
                .build()
        ).toResult()
            .map { result ->
                val response = result as AuthorizeSocialResponse
                val customer = realmUserMapper.toCustomer(response.data.realmUser)
                val isNewCustomer = response.data.isNewCustomer
                val needAddCarsSubscription = response.data.shouldShowSubscription

                SocialAuthenticationResult(
                    customer,
                    isNewCustomer,
                    needAddCarsSubscription,
                    method,
                )
            }

    /**
     * Only GOOGLE maps to a service. Any other method throws IllegalStateException while the
     * request is being built, so the exception escapes authorizeSocialLogin instead of becoming a
     * failed Result.
     */
    private fun SocialAuthenticationMethod.toSocialAuthService(): AuthorizeSocialRequest.SocialAuthService {
        return when (this) {
            SocialAuthenticationMethod.GOOGLE -> AuthorizeSocialRequest.SocialAuthService.Google()
            else -> error("Unsupported social method.")
        }
    }
}

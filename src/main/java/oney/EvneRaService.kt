/*
 * Builds request objects for several Oney and EvneRa endpoints, sends each through
 * remoteSource.requestSuspend, and turns the replies into UI models with mappers from the
 * ServiceLocator. Availability checks return a nullable OneyAvailabilityUI. The product, payment,
 * order and cart fetches return a Result<EvneRaResult> that pairs the mapped response data with an
 * EvneRaAction chosen from the request model. Failed calls surface as Result.failure carrying the
 * inner exception of the Failure. Calls share no mutable state besides the two lazily resolved
 * mappers, so they can be made in any order.
 */
package oney

import app.api2.ApiSuccess
import app.api2.Failure
import app.core2.BaseCoroutinePresenter
import app.data.mapping.successValue
import app.retry2.TimestampedAttempt
import de.lanvivex.core.models.api.request.oney.ArticleEvneRaRequestBuilder
import de.lanvivex.core.models.api.request.oney.CartEvneRaRequest
import de.lanvivex.core.models.api.request.oney.CartEvneRaRequestBuilder
import de.lanvivex.core.models.api.request.oney.OneyCheckAvailabilityRequest
import de.lanvivex.core.models.api.request.oney.OneyCheckAvailabilityRequestBuilder
import de.lanvivex.core.models.api.request.oney.PaymentEvneRaRequest
import de.lanvivex.core.models.api.request.oney.PaymentEvneRaRequestBuilder
import de.lanvivex.core.models.api.response.oney.OneyAvailabilityResponse
import de.lanvivex.core.models.api.response.oney.EvneRaResponse
import de.lanvivex.domain.oney.data.EvneRaAction
import de.lanvivex.domain.oney.data.OneyAvailabilityUI
import de.lanvivex.domain.oney.data.EvneRaRequestModel
import de.lanvivex.domain.oney.data.EvneRaResult
import de.lanvivex.domain.oney.mapper.EvneRaResponseMapper
import de.lanvivex.domain.oney.mapper.OneyMapper
import locator.ServiceLocator

/**
 * The internal constructor limits creation to this module; the class serves as both a
 * BaseCoroutinePresenter and the EvneRaContract implementation.
 */
class EvneRaService internal constructor() : BaseCoroutinePresenter(), EvneRaContract {
    /**
     * Resolved from the ServiceLocator on first access rather than at construction, so the mapper
     * only has to be registered before the first call that maps a response.
     */
    val oneyMapper: OneyMapper by lazy { ServiceLocator.get(OneyMapper::class.java) }
    val infoResponseMapper: EvneRaResponseMapper by lazy { ServiceLocator.get(EvneRaResponseMapper::class.java) }

    /**
     * Returns null when the success value is null; a success value of any other type than
     * OneyAvailabilityResponse makes the cast throw ClassCastException.
     */
    suspend fun checkOneyAvailability(
        articles: List<TimestampedAttempt>,
        billingAddressId: Long,
        shippingAddressId: Long,
        securityDelivery: Boolean
    ): OneyAvailabilityUI? {
        val request = OneyCheckAvailabilityRequestBuilder()
            .articles(
                articles.map {
                    // Each TimestampedAttempt becomes one Article built from its timestampMillis
                    // and attempt, in list order; an empty list sends an empty article list.
                    OneyCheckAvailabilityRequest.Article(it.timestampMillis, it.attempt)
                }
            )
            .billingAddressId(billingAddressId)
            .shippingAddressId(shippingAddressId)
            .securityDelivery(securityDelivery)
            .build()
        val response = remoteSource.requestSuspend(request).successValue() as OneyAvailabilityResponse?
        return response?.let { oneyMapper.mapAvailability(it.data) }
    }

    /**
     * Unlike the contract methods, this returns only the paymentArticleInfo string, which may be
     * null even on success, and applies no mapper.
     */
    suspend fun fetchArticleEvneRa(articleId: Long): Result<String?> {
        val request = ArticleEvneRaRequestBuilder()
            .articleId(articleId)
            .build()
        // The when is used as an expression with no else branch, so ApiSuccess and Failure must
        // cover every result that requestSuspend can return.
        return when (val result = remoteSource.requestSuspend(request)) {
            is ApiSuccess -> {
                // An ApiSuccess whose value is not an EvneRaResponse throws ClassCastException
                // here instead of becoming Result.failure.
                val infoResponse = result.value as EvneRaResponse
                Result.success(infoResponse.data.paymentArticleInfo)
            }
            is Failure -> {
                // Unwraps the nested exception, so callers see the underlying throwable rather
                // than the Failure wrapper.
                Result.failure(result.exception.exception)
            }
        }
    }
    /**
     * Uses the same article endpoint as fetchArticleEvneRa, keyed by productId. It maps the
     * whole data block, and the action is always NoAction.
     */
    override suspend fun fetchProductEvneRa(model: EvneRaRequestModel.ProductEvneRaRequestModel): Result<EvneRaResult> {
        val request = ArticleEvneRaRequestBuilder()
            .articleId(model.productId)
            .build()
        return when (val result = remoteSource.requestSuspend(request)) {
            is ApiSuccess -> {
                val infoResponse = result.value as EvneRaResponse
                Result.success(
                    EvneRaResult(
                        evneRaUI = infoResponse.data.let {
                            infoResponseMapper.mapToEvneRa(it)
                        },
                        evneRaAction = EvneRaAction.NoAction
                    )
                )
            }
            is Failure -> {
                Result.failure(result.exception.exception)
            }
        }
    }

    override suspend fun fetchPaymentEvneRa(model: EvneRaRequestModel.PaymentEvneRaRequestModel): Result<EvneRaResult> {
        val request = PaymentEvneRaRequestBuilder()
            .shippingAddressId(model.shippingAddressId)
            .billingAddressId(model.billingAddressId)
            .articles(model.articles.map { PaymentEvneRaRequest.Article(it.id, it.qty) })
            .securityDelivery(model.isSecurityDeliveryApplied)
            .build()

        // The action depends only on the request model and is decided before the network call,
        // e.g. shipping 5 and billing 7 give ChangeAddress, while 5 and 5 give UseOney.
        val action = if (model.shippingAddressId != model.billingAddressId) {
            EvneRaAction.ChangeAddress
        } else {
            EvneRaAction.UseOney
        }
        return when (val result = remoteSource.requestSuspend(request)) {
            is ApiSuccess -> {
                val infoResponse = result.value as EvneRaResponse
                Result.success(
                    EvneRaResult(
                        evneRaUI = infoResponse.data.let {
                            infoResponseMapper.mapToEvneRa(it)
                        },
                        evneRaAction = action
                    )
                )
            }
            is Failure -> {
                Result.failure(result.exception.exception)
            }
        }
    }

    /**
     * Sends the full cart request, including payment, bonus, deposit and discount fields, each
     * copied unchanged from the model.
     */
    override suspend fun fetchOrderEvneRa(model: EvneRaRequestModel.OrderEvneRaRequestModel): Result<EvneRaResult> {
        val request = CartEvneRaRequestBuilder()
            .shippingAddressId(model.shippingAddressId)
            .billingAddressId(model.billingAddressId)
            .article(model.articles.map { CartEvneRaRequest.Article(it.id, it.qty) })
            .paymentId(model.paymentId)
            .securityDelivery(model.isSecurityDeliveryApplied)
            .bonus(model.isBonusApplied)
            .deposit(model.isDeposit)
            .discountId(model.discountId)
            .discountType(model.discountType)
            .discountCode(model.discountCode)
            .build()

        // If Oney payment is already used the result needs no follow-up step; otherwise, e.g. with
        // isOneyPaymentUsed false, the caller is told to SelectPayment.
        val action = if (model.isOneyPaymentUsed) {
            EvneRaAction.NoAction
        } else {
            EvneRaAction.SelectPayment
        }
        return when (val result = remoteSource.requestSuspend(request)) {
            is ApiSuccess -> {
                val infoResponse = result.value as EvneRaResponse
                Result.success(
                    EvneRaResult(
                        evneRaUI = infoResponse.data.let {
                            infoResponseMapper.mapToEvneRa(it)
                        },
                        evneRaAction = action
                    )
                )
            }
            is Failure -> {
                Result.failure(result.exception.exception)
            }
        }
    }

    /**
     * Reuses CartEvneRaRequestBuilder but sets only articles and securityDelivery, so addresses,
     * payment and discount fields are left at whatever the builder holds by default.
     */
    override suspend fun fetchCartEvneRa(model: EvneRaRequestModel.CartEvneRaRequestModel): Result<EvneRaResult> {
        val request = CartEvneRaRequestBuilder()
            .article(model.articles.map { CartEvneRaRequest.Article(it.id, it.qty) })
            .securityDelivery(model.isSecurityDeliveryApplied)
            .build()
        return when (val result = remoteSource.requestSuspend(request)) {
            is ApiSuccess -> {
                val infoResponse = result.value as EvneRaResponse
                Result.success(
                    EvneRaResult(
                        evneRaUI = infoResponse.data.let {
                            // Every successful contract fetch maps the whole data block through
                            // the same mapToEvneRa, so the four results differ only in the request
                            // sent and the action attached.
                            infoResponseMapper.mapToEvneRa(it)
                        },
                        evneRaAction = EvneRaAction.NoAction
                    )
                )
            }
            is Failure -> {
                Result.failure(result.exception.exception)
            }
        }
    }
}

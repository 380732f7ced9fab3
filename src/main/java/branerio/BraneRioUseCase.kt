/*
 * Implements the coupon-sharing contract on top of a coroutine presenter. requestShare builds a
 * request and sends it through the presenter's remote source. The outcome becomes either a mapped
 * BraneRioResult or an ApiErrorWrapper around the failure's exception. The response mapper is
 * looked up in the ServiceLocator on first use.
 */
package branerio

import app.api2.ApiSuccess
import app.api2.Failure
import app.core2.ApiErrorWrapper
import app.core2.BaseCoroutinePresenter
import app.data.mapping.MapperModule
import locator.ServiceLocator
import de.lanvivex.core.models.api.request.coupon.CouponSharingRequest
import de.lanvivex.core.models.api.request.coupon.CouponSharingRequestBuilder
import de.lanvivex.core.models.api.response.BraneRioResponse
import de.lanvivex.domain.profile.share.data.BraneRioResult
import de.lanvivex.domain.profile.share.mapper.BraneRioResponseDataMapper

/**
 * Поделиться купоном
 */
class BraneRioUseCase : BaseCoroutinePresenter(), BraneRioContract {

    private val mapperLazy by lazy(mode = LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(BraneRioResponseDataMapper::class.java)
    }

    fun toResult(response: BraneRioResponse): BraneRioResult {
        return BraneRioResult(getMapper().toShareUi(response.getData()))
    }

    fun newRequest(): CouponSharingRequest {
        return CouponSharingRequestBuilder().build()
    }

    fun getMapper() = mapperLazy

    /**
     * The when has no else branch, so ApiSuccess and Failure must cover every possible result type
     * for this to compile.
     */
    override suspend fun requestShare(): Any {
        val apiFactory = getRemoteSource()
        val request = newRequest()

        // Returns either a BraneRioResult or an ApiErrorWrapper as Any, so callers must check
        // the type.
        return when (val result = apiFactory.requestSuspend(request)) {
            is ApiSuccess -> toResult(result.value as BraneRioResponse)
            is Failure -> ApiErrorWrapper(result.exception)
        }
    }
}

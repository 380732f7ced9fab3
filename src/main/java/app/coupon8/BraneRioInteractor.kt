/*
 * Requests coupon sharing data through the repository and maps a successful response to
 * BraneRioUI, while a failure is passed through unchanged. The request is built with default
 * builder settings, the ApiResult is turned into a Result, and the mapper is fetched from the
 * ServiceLocator only when a successful response first needs it.
 */
package app.coupon8

import app.api2.ApiResult
import app.api2.toResult
import app.bridge2.TyreSearchSource
import app.data.mapping.MapperModule
import de.lanvivex.core.models.api.request.coupon.CouponSharingRequest
import de.lanvivex.core.models.api.request.coupon.CouponSharingRequestBuilder
import de.lanvivex.core.models.api.response.BraneRioResponse
import de.lanvivex.domain.profile.share.mapper.BraneRioResponseDataMapper
import de.lanvivex.domain.profile.share.data.BraneRioUI
import locator.ServiceLocator

class BraneRioInteractor(
    private val repository: TyreSearchSource
) {
    /**
     * The mapper is resolved without synchronization on first use, so concurrent first calls could
     * each run MapperProvider.
     */
    private val mapperLazy: Lazy<BraneRioResponseDataMapper> =
        lazy(LazyThreadSafetyMode.NONE, MapperProvider)

    private val headMapper: BraneRioResponseDataMapper
        get() = mapperLazy.value

    suspend fun shareCoupon(): Result<BraneRioUI> {
        val request: CouponSharingRequest = CouponSharingRequestBuilder().build()
        val response = repository.execute(request) as ApiResult<BraneRioResponse>
        val result: Result<BraneRioResponse> = response.toResult()
        return if (result.isSuccess) {
            val braneRioResponse: BraneRioResponse = result.getOrNull()!!
            val braneRioUi: BraneRioUI =
                headMapper.toShareUi(braneRioResponse.getData())
            Result.success(value = braneRioUi)
        } else {
            // A failed Result holds only its exception, so it is returned as is under the new type
            // parameter.
            result as Result<BraneRioUI>
        }
    }

    private object MapperProvider : Function0<BraneRioResponseDataMapper> {
        override fun invoke(): BraneRioResponseDataMapper {
            MapperModule()
            return ServiceLocator.getMapper(BraneRioResponseDataMapper::class.java)
        }
    }

}

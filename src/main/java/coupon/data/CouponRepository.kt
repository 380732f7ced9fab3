/*
 * Turns coupon server calls into UI models: each method builds a request, runs it through
 * remoteSource, converts the reply with toResult, casts the payload to the expected response type
 * and passes it to a mapper. Adding a coupon sends an UPDATE command, the two fetches send GET,
 * and the availability check uses the source's default command. The three mappers are shared by
 * all methods and are looked up in ServiceLocator only on first use.
 */
package coupon.data

import app.api2.toResult
import app.bridge2.TyreSearchSource
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.coupon.CouponNewRequestBuilder
import de.lanvivex.core.models.api.request.coupon.CouponRequest
import de.lanvivex.core.models.api.request.coupon.CouponRequestBuilder
import de.lanvivex.core.models.api.request.newuseroffers.CheckCouponAvailabilityRequestBuilder
import de.lanvivex.domain.coupons.data.CouponAddResult
import de.lanvivex.domain.coupons.data.CouponAvailabilityResult
import de.lanvivex.domain.coupons.data.CouponOfferErrorReasonUI
import de.lanvivex.domain.coupons.data.CouponViewUI
import de.lanvivex.domain.coupons.data.CouponsListUI
import de.lanvivex.core.models.api.response.coupon.CouponResponse
import de.lanvivex.core.models.api.response.newuseroffers.NewUserOfferCouponInfoResponse
import de.lanvivex.domain.coupons.mapper.AdditionalInfoMapper
import de.lanvivex.domain.coupons.mapper.CouponMapper
import de.lanvivex.domain.coupons.mapper.CouponResponseDataMapper
import locator.ServiceLocator
import app.data.mapping.MapperModule

class CouponRepository(
    private val remoteSource: TyreSearchSource
) {
    /**
     * Lazy with NONE takes no lock, so if two threads read a mapper for the first time together,
     * its provider may run twice.
     */
    private val couponMapper by lazy(LazyThreadSafetyMode.NONE, CouponMapperProvider)
    private val responseDataMapper by lazy(LazyThreadSafetyMode.NONE, CouponResponseDataMapperProvider)
    private val additionalInfoMapper by lazy(LazyThreadSafetyMode.NONE, AdditionalInfoMapperProvider)

    /**
     * The reply may hold several coupons: the one whose code equals the input is shown, or else
     * the first, so input A with coupons [B, A] picks A, and with [B, C] picks B. An empty coupon
     * list makes first() throw, and because map does not catch, that exception, like a failed
     * cast, leaves this method instead of becoming a failed Result.
     */
    suspend fun addCoupon(code: String): Result<CouponAddResult> {
        val request = CouponRequestBuilder().code(code).build()

        return remoteSource.execute(
            request,
            CommandType.UPDATE
        )
            .toResult()
            .map { it as CouponResponse }
            .map { response ->
                CouponAddResult(
                    couponViewUI = CouponViewUI(
                        additionalInfo = response.data.additional?.let { additionalInfoMapper.map(it) },
                        coupon = couponMapper.map(response.data.coupons.firstOrNull { it.code == code } ?: response.data.coupons.first()),
                    )
                )
            }
    }

    suspend fun fetchNewCoupon(): Result<CouponsListUI>{
        val request = CouponNewRequestBuilder().build()
        return remoteSource.execute(request, CommandType.GET)
            .toResult()
            .map { responseDataMapper.map((it as CouponResponse).data) }
    }

    /**
     * Unlike fetchNewCoupon, the request comes from the caller; the reply goes through the same
     * data mapper.
     */
    suspend fun fetchCoupon(request: CouponRequest): Result<CouponsListUI> {
        return remoteSource.execute(request, CommandType.GET)
            .toResult()
            .map { responseDataMapper.map((it as CouponResponse).data) }
    }

    /**
     * Returns null when the call fails, and also when the reply has neither a coupon code nor a
     * reason. A code wins: with both set, the result has the code and a null reason, and the
     * reason is mapped into CouponOfferErrorReasonUI only when the code is missing.
     */
    suspend fun checkCouponAvailability(): CouponAvailabilityResult? {
        val request = CheckCouponAvailabilityRequestBuilder().build()

        return remoteSource.execute(request)
            .toResult()
            .getOrNull()
            ?.let { it as NewUserOfferCouponInfoResponse }
            ?.let { response ->
                // Handle available coupon
                response.data.couponCode?.let { couponCode ->
                    CouponAvailabilityResult(code = couponCode, reason = null)
                } ?: response.data.reason?.let { reason ->
                    // Handle unavailable coupon with reason
                    CouponAvailabilityResult(
                        code = null,
                        reason = CouponOfferErrorReasonUI(
                            title = reason.title,
                            message = reason.message
                        )
                    )
                }
            }
    }

    companion object {
        /**
         * Each provider constructs a MapperModule, keeping no reference to it, before asking
         * ServiceLocator for its mapper class; as function objects they serve directly as lazy
         * initializers.
         */
        private object CouponMapperProvider : () -> CouponMapper {
            override fun invoke(): CouponMapper {
                MapperModule()
                return ServiceLocator.getMapper(CouponMapper::class.java)
            }
        }

        private object CouponResponseDataMapperProvider : () -> CouponResponseDataMapper {
            override fun invoke(): CouponResponseDataMapper {
                MapperModule()
                return ServiceLocator.getMapper(CouponResponseDataMapper::class.java)
            }
        }

        private object AdditionalInfoMapperProvider : () -> AdditionalInfoMapper {
            override fun invoke(): AdditionalInfoMapper {
                MapperModule()
                return ServiceLocator.getMapper(AdditionalInfoMapper::class.java)
            }
        }
    }
}

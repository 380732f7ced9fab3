/*
 * Handles only adding a coupon: it sends the code as an UPDATE request through the API client from
 * BaseCoroutinePresenter and maps the reply into a CouponAddResult, using two lazily resolved
 * mappers and the same coupon choice as CouponRepository.
 */
package coupon.data

import app.api2.toResult
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.coupon.CouponRequestBuilder
import de.lanvivex.domain.coupons.data.CouponAddResult
import de.lanvivex.domain.coupons.data.CouponViewUI
import de.lanvivex.domain.coupons.mapper.AdditionalInfoMapper
import de.lanvivex.domain.coupons.mapper.CouponMapper
import locator.ServiceLocator
import app.data.mapping.MapperModule
import app.core2.BaseCoroutinePresenter

class CouponRepositoryImpl : BaseCoroutinePresenter() {
    private val couponMapper by lazy(LazyThreadSafetyMode.NONE, CouponMapperProvider)
    private val additionalInfoMapper by lazy(LazyThreadSafetyMode.NONE, AdditionalInfoMapperProvider)

    /**
     * The reply is used without a cast; the coupon whose code matches the input is picked, or else
     * the first, and an empty coupon list makes first() throw out of map rather than yield a
     * failed Result.
     */
    override suspend fun addCoupon(code: String): Result<CouponAddResult> {
        val request = CouponRequestBuilder().code(code).build()

        return getApiClient().requestSuspend(
            request,
            CommandType.UPDATE
        )
            .toResult()
            .map { response ->
                CouponAddResult(
                        coupon = CouponViewUI(
                            additionalInfo = response.data.additional?.let { additionalInfoMapper.map(it) },
                        coupon = couponMapper.map(response.data.coupons.firstOrNull { it.code == code } ?: response.data.coupons.first())
                        )
                    )
            }
    }

    /**
     * Each provider constructs a MapperModule before its ServiceLocator lookup.
     */
    companion object {
        private object CouponMapperProvider : () -> CouponMapper {
            override fun invoke(): CouponMapper {
                MapperModule()
                return ServiceLocator.getMapper(CouponMapper::class.java)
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

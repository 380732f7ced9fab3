/*
 * Requests coupon-sharing data through a CoreBridge and maps the response into a BraneRioUI
 * wrapped in a Kotlin Result. The same bridge also backs a CustomerSource and a GuestChecker,
 * whose results are returned unchanged. The response mapper is looked up in the ServiceLocator on
 * first use and then kept.
 */
package branerio

import app.api2.ResultUtils
import app.bridge2.CoreBridge
import app.data.mapping.MapperModule
import locator.ServiceLocator
import app.user.CustomerSource
import app.user.GuestChecker
import de.lanvivex.core.models.api.request.coupon.CouponSharingRequest
import de.lanvivex.core.models.api.request.coupon.CouponSharingRequestBuilder
import de.lanvivex.core.models.api.response.BraneRioResponse
import de.lanvivex.domain.profile.share.mapper.BraneRioResponseDataMapper
import de.lanvivex.domain.profile.share.data.BraneRioUI
import de.lanvivex.domain.user.data.Customer

class BraneRioRepository(
    val repository: CoreBridge
) {

    val remoteSource = CustomerSource(repository)
    val cacheSource = GuestChecker(repository)

    /**
     * NONE mode skips locking, so two threads touching it first at the same time could each run
     * the lookup. A MapperModule is constructed before every such lookup.
     */
    val mapperLazy by lazy(mode = LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(BraneRioResponseDataMapper::class.java)
    }

    fun newRequest(): CouponSharingRequest {
        return CouponSharingRequestBuilder().build()
    }

    suspend fun requestShare(): Result<BraneRioUI> {
        val request = newRequest()
        val apiResult = repository.execute(request)
        val result = ResultUtils.toResult(apiResult)

        return if (result.isSuccess) {
            // The success value must be a non-null BraneRioResponse, otherwise the cast throws.
            val response = result.getOrNull() as BraneRioResponse
            Result.success(getMapper().toShareUi(response.getData()))
        } else {
            // The original exception is passed on unchanged inside a new failure, rather than
            // being thrown here.
            Result.failure(result.exceptionOrNull()!!)
        }
    }

    suspend fun requestShareRemote(): Customer {
        return remoteSource.loadCustomers()
    }

    suspend fun requestShareLocal(): Boolean {
        return cacheSource.isGuest()
    }

    fun getMapper() = mapperLazy
}

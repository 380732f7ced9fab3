/*
 * Sends a system request through the repository and turns the input coupons of a successful
 * response into UI models; a failed result or an absent coupon list yields an empty list.
 */
package app.coupon7

import app.api2.toResult
import app.bridge2.TyreSearchSource
import de.lanvivex.core.models.api.request.system.SystemRequestBuilder
import de.lanvivex.core.models.api.response.SystemResponse
import de.lanvivex.domain.system.data.InputUI
import de.lanvivex.domain.system.mapper.InputMapper
import app.data.mapping.MapperModule
import org.mapstruct.factory.Mappers

class CouponLoader(
    private val repository: TyreSearchSource
) {

    /**
     * Built lazily without synchronization, so first access must not race across threads; the
     * MapperModule instance is created but not kept.
     */
    private val inputMapper: InputMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()

        Mappers.getMapper(InputMapper::class.java)
    }

    suspend fun loadInputCoupons(): List<InputUI> {
        val request = SystemRequestBuilder().build()
        val response = repository.execute(request)

        val resultWrapper = response.toResult()
        if (!resultWrapper.isSuccess) return emptyList()

        val systemResponse = resultWrapper.getOrThrow() as SystemResponse
        return systemResponse.data.inputCoupons
            ?.let { inputMapper.mapAll(it) }
            .orEmpty()
    }
}

/*
 * Requests system data from the remote source and delivers it in two ways. loadSystemData suspends
 * and returns the mapped result, or null when the call has no success value; it saves the invite
 * badge value to preferences before mapping. prefetchInputCoupons starts a coroutine with launch
 * and pushes either the mapped input coupons or the wrapped failure to listeners through
 * notifyResult, so callers get the outcome through notifyResult instead of a return value.
 */
package app.coupon7

import app.api2.Failure
import de.lanvivex.domain.category.data.SystemResult
import app.api2.ApiSuccess
import de.lanvivex.core.models.api.request.system.SystemRequestBuilder
import de.lanvivex.core.models.api.response.SystemResponse
import de.lanvivex.domain.category.data.InputCouponResult
import de.lanvivex.domain.system.mapper.InputMapper
import de.lanvivex.domain.system.mapper.SystemResultMapperImpl
import app.data.mapping.MapperModule
import app.data.mapping.successValue
import org.mapstruct.factory.Mappers
import preferences3.PreferenceStore2
import preferences3.PreferenceStore
import app.core2.ApiErrorWrapper
import app.core2.BaseCoroutinePresenter

class SystemRepository(
    private val prefs: PreferenceStore = PreferenceStore2()
) : SystemDataSource, BaseCoroutinePresenter() {

    private val resultMapper by lazy { SystemResultMapperImpl() }
    private val inputMapper: InputMapper by lazy {
        MapperModule()

        Mappers.getMapper(InputMapper::class.java)
    }

    override suspend fun loadSystemData(): SystemResult? {
        val request = SystemRequestBuilder().build()
        val call = remoteSource.requestSuspend(request)

        val response = call.successValue() as SystemResponse?
        if (response == null) return null
        // The invite badge value is stored before the response is mapped
        prefs.putString2("invite_share_value", response.data.inviteEarnBadgeValue.orEmpty())

        // A response with a notice goes through createResultWithNotice so the notice reaches the
        // result; otherwise only data and meta are mapped.
        return if (response.hasNotice()) {
            resultMapper.createResultWithNotice(response.data, response.meta, response.notice)
        } else {
            resultMapper.createResult(response.data, response.meta)
        }
    }

    override fun prefetchInputCoupons() {
        launch {
            val request = SystemRequestBuilder().build()
            when (val response = remoteSource.requestSuspend(request)) {
                is ApiSuccess<*> -> {
                    val result = (response.value as SystemResponse)
                    notifyResult(
                        InputCouponResult(
                            result.data.inputCoupons?.let {
                                inputMapper.mapAll(it)
                            }
                        )
                    )
                }
                is Failure<*> -> notifyResult(ApiErrorWrapper(response.exception))
            }
        }
    }
}

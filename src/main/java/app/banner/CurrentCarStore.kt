/*
 * Exposes whether the current user has a car as a flow of booleans, and keeps boolean flags in
 * preferences. observeCurrentCar turns each repository result for the current-car request into
 * true on success and false on failure. It then passes that flow through withCounter and
 * FlowUtils.toApiResultFlow.
 */
package app.banner

import app.bridge2.TyreSearchSource
import app.data.mapping.MapperModule
import app.data.mapping.withCounter
import app.api2.ApiSuccess
import app.api2.Failure
import preferences3.PreferenceStore
import preferences3.PreferenceStore2
import de.lanvivex.core.models.api.request.car.CurrentCarRequestBuilder
import de.lanvivex.core.models.api.response.cars.CurrentCarResponse
import de.lanvivex.domain.banners.mapper.AdditionalBannerMapper
import app.data.mapping.Mapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.mapstruct.factory.Mappers
import app.flow3.FlowUtils

/**
 *  Стор машины текущего пользователя.
 */

class CurrentCarStore(
    private val repository: TyreSearchSource
) {

    private val prefs: PreferenceStore = PreferenceStore2()
    private val mapper by lazy(LazyThreadSafetyMode.NONE, MapperFactory)

    internal fun observeCurrentCar(): Flow<Boolean> {
        val request = CurrentCarRequestBuilder().build()
        val upstream = repository.observe(request)
        return FlowUtils.toApiResultFlow(
            upstream
                .map {
                    // The when is used as a value, so it must cover every result type; a new
                    // result subtype needs its own branch here.
                    when (it) { //Усли ошибка - считам что машины нет
                        is Failure -> {
                            it.error
                            false
                        }
                        is ApiSuccess -> {
                            // The cast throws if a success carries another response type; the car
                            // data itself is never read.
                            it.data as CurrentCarResponse
                            true //Any user has a car association in this case
                        }
                    }
                }.withCounter()
        )
    }

    /**
     * Passes true as the fallback value for keys not yet stored.
     */
    fun getFlag(key: String) = prefs.getBoolean(key, true)
    fun setFlag(key: String, value: Boolean) {
        prefs.putBoolean2(key, value)
    }

    private object MapperFactory : () -> Mapper {
        override fun invoke(): Mapper {
            MapperModule()
            return Mappers.getMapper(AdditionalBannerMapper::class.java)
        }
    }

}

/*
 * Fetches the current car once. It observes the current-car request, drops consecutive duplicate
 * results and maps success to CarData. A failure becomes an empty CarData. It then applies
 * withCounter() and K(), and suspends until the first value arrives.
 */
package app.chat.car

import app.api2.ApiSuccess
import app.api2.Failure
import app.bridge2.TyreSearchSource
import app.data.mapping.MapperModule
import app.data.mapping.withCounter
import de.lanvivex.core.models.api.request.car.CurrentCarRequestBuilder
import de.lanvivex.domain.chat.data.CarData
import de.lanvivex.domain.chat.mapper.CarToCarDataMapper
import kotlinx.coroutines.flow.map
import org.mapstruct.factory.Mappers
import uj1.d1_2
import kotlinx.coroutines.flow.first
import app.flow3.K
import kotlinx.coroutines.flow.distinctUntilChanged

class CurrentCarRepository(private val remoteSource: TyreSearchSource) {

    /**
     * LazyThreadSafetyMode.NONE does no locking, so concurrent first access from several threads
     * could create the mapper more than once.
     */
    private val mapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(CarToCarDataMapper::class.java)
    }

    /**
     * first() returns the first mapped value and cancels the flow. It throws
     * NoSuchElementException if the flow completes without emitting.
     */
    suspend fun fetchCurrentCar() =
        remoteSource.observe(
            CurrentCarRequestBuilder()
                .build()
        )
            .distinctUntilChanged()
            .map { result ->
                // A failed request yields an empty CarData
                when (result) {
                    is ApiSuccess -> mapper.mapToCarData(result.data.data)
                    is Failure -> {
                        result.error
                        CarData()
                    }
                }
            }
            .withCounter()
            .K(d1_2.b())
            .first()

}

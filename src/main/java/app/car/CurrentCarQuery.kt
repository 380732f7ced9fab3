/*
 * Turns the locally stored current car into a stream of API results. `execute` reads a
 * `Flow<CarDTO?>` from storage and wraps it in `CarEntityFlow`, which maps each DTO to a
 * `CarEntity` through a lazily created `CarDtoMapper`. `CoreResultFlow` then turns each entity
 * into a success or failure through `toResponse`. Both wrappers are cold, so nothing is read until
 * the returned flow is collected, and each upstream emission, null included, yields exactly one
 * result downstream.
 */
package app.car

import app.api2.ApiResult
import app.api2.ApiSuccess
import app.api2.Failure
import app.dto.CarDTO
import app.requests.BaseRequestManager
import car.mapper2.CarDtoMapper
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.car.CurrentCarRequest
import de.lanvivex.core.models.api.response.cars.CurrentCarResponse
import de.lanvivex.core.models.entity.car.CarEntity
import de.lanvivex.core.net.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrentCarQuery : BaseRequestManager(), CommandHandler {

    /**
     * The mapper is built on the first emission that carries a DTO, not when the query is
     * constructed; the default `lazy` is synchronized.
     */
    private val cacheLazy = lazy { createCache() }
    private val cache: CarDtoMapper
            get() = cacheLazy.value

    private fun createCache() = CarDtoMapper()

    // A missing current car is reported as a failure
    fun toResponse(entity: CarEntity?): ApiResult<CurrentCarResponse?> {
        return if (entity == null) {
            Failure<CurrentCarResponse?>(ApiException("Car not found"))
        } else {
            ApiSuccess<CurrentCarResponse?>(CurrentCarResponse(entity))
        }
    }

    override fun runFlowRequest(request: MapConvertible, command: CommandHandler.CommandType): Flow<ApiResult<CurrentCarResponse?>?> {
        // An unchecked cast, so a request of any other type throws `ClassCastException` before any
        // flow is built.
        return execute(request as CurrentCarRequest, command)
    }

    /**
     * Neither `request` nor `command` affects the result; only the stored current car decides what
     * is emitted.
     */
    fun execute(request: CurrentCarRequest, command: CommandHandler.CommandType): Flow<ApiResult<CurrentCarResponse?>?> {
        val flow: Flow<CarDTO?> = database.storage.car().getCurrentCarAsFlow()
        val carFlow = CarEntityFlow(flow)
        return CoreResultFlow(carFlow)
    }

    inner class CarEntityFlow(private val flow: Flow<CarDTO?>) : Flow<CarEntity?> {
        override suspend fun collect(collector: FlowCollector<CarEntity?>) {
            flow.collect(CarEntityCollector(collector))
        }

        inner class CarEntityCollector(private val collector: FlowCollector<CarEntity?>) :
            FlowCollector<CarDTO?> {
            override suspend fun emit(value: CarDTO?) {
                // A null DTO is passed on as a null entity, so it becomes a `Failure` in
                // `toResponse` instead of being skipped.
                val entity = value?.let { cache.toCarEntity(it) }
                collector.emit(entity)
            }
        }
    }

    /**
     * The element type here is non-nullable, yet `execute` returns it as a flow of nullable
     * results, which compiles because `Flow` is covariant in its element.
     */
    inner class CoreResultFlow(private val flow: Flow<CarEntity?>) :
        Flow<ApiResult<CurrentCarResponse?>> {
        override suspend fun collect(collector: FlowCollector<ApiResult<CurrentCarResponse?>>) {
            flow.collect(CoreResultCollector(collector))
        }

        inner class CoreResultCollector(private val collector: FlowCollector<ApiResult<CurrentCarResponse?>>) :
            FlowCollector<CarEntity?> {
            override suspend fun emit(value: CarEntity?) {
                collector.emit(toResponse(value))
            }
        }
    }
}

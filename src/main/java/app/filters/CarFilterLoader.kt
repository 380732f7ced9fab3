/*
 * Fetches the filter options for an article category, scoped to the current car, and maps the
 * reply into a UI model. loadFilter first awaits the current car id. It gets it by observing the
 * current-car request, dropping repeated emissions, converting each result into an Int id and
 * taking the first one on the IO dispatcher. That id then goes into the filter request. A failed
 * car lookup becomes the id -1 rather than an error, so the filter request is still sent.
 */
package app.filters

import app.api2.ApiResult
import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.toResult
import app.bridge2.TyreSearchSource
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import app.data.mapping.withCounter
import de.lanvivex.core.models.api.request.car.CurrentCarRequestBuilder
import de.lanvivex.core.models.api.request.filter.ArticleFilterRequestBuilder
import de.lanvivex.core.models.api.response.FilterResponse
import de.lanvivex.core.models.api.response.cars.CurrentCarResponse
import de.lanvivex.domain.filters.mapper.FilterResponseToFilterResponseUiMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import org.mapstruct.factory.Mappers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.distinctUntilChanged

internal class CarFilterLoader(private val repository: TyreSearchSource) {

    private val mapperLazy = lazy(mode = LazyThreadSafetyMode.NONE, initializer = MapperProvider)
    private val mapper: FilterResponseToFilterResponseUiMapper
        get() = mapperLazy.value as FilterResponseToFilterResponseUiMapper

    /**
     * The car id is resolved while the request is built, so every call makes its own current-car
     * lookup; filterCodes defaults to no filters. A reply that is not a FilterResponse throws
     * ClassCastException from map.
     */
    suspend fun loadFilter(categoryId: Long, filterCodes: Map<String, String> = emptyMap()) = repository
        .execute(
            ArticleFilterRequestBuilder()
                .categoryId(categoryId)
                .filter(filterCodes)
                .carId(loadCurrentCarId())
                .build()
        )
        .toResult()
        .map { mapper.toFilterResponseUi(it as FilterResponse) }

    /**
     * first() cancels the upstream after one value; if the observed flow completes without
     * emitting, it throws NoSuchElementException.
     */
    private suspend fun loadCurrentCarId(): Int {
        val request = CurrentCarRequestBuilder().build()
        val carIdFlow = repository.observe(request)
            .distinctUntilChanged()
            .let(::CarIdFlow)
        return carIdFlow
            .withCounter()
            .flowOn(Dispatchers.IO)
            .first()
    }

    /**
     * Adapts the observed results into car ids by wrapping the downstream collector, so each
     * upstream emission becomes exactly one Int.
     */
    private class CarIdFlow(private val flow: Flow<ApiResult<Any?>>) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) =
            flow.collect(CarIdCollector(collector))

        private class CarIdCollector(private val collector: FlowCollector<Int>) : FlowCollector<ApiResult<Any?>> {
            // Success payloads are cast to CurrentCarResponse; any other payload type throws
            // ClassCastException during collection.
            override suspend fun emit(value: ApiResult<Any?>) = collector.emit(
                when (value) {
                    is ApiSuccess -> (value.data as CurrentCarResponse).data.idCar
                    is Failure -> {
                        // The error is read and discarded, and -1 is emitted in place of an id,
                        // which loadFilter passes on to the request.
                        value.error
                        -1
                    }
                }
            )
        }
    }

    /**
     * Lazy initializer for the filter mapper: it builds a MapperModule, then fetches MapStruct's
     * generated implementation of the mapper interface.
     */
    private object MapperProvider : () -> Mapper {
        override operator fun invoke(): Mapper {
            // the instance itself is not used
            MapperModule()
            return Mappers.getMapper(FilterResponseToFilterResponseUiMapper::class.java) as Mapper
        }
    }
}

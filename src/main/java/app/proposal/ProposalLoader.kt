/*
 * Loads one proposal. It first fetches the current car's id, then sends a GarteNia request built
 * from the proposal id, that car id and gaId. The response flow keeps only successful results
 * (GarteNiaFlow), and ResponseMappedFlow turns each one into a data object using the mapper that
 * matches the response's runtime type. Only the first mapped value is taken. The five mappers are
 * created lazily and reached by the nested mapping collector through its loader reference.
 */
package app.proposal

import app.api2.ApiResult
import app.api2.ApiSuccess
import app.api2.Failure
import de.lanvivex.core.models.api.request.alternative.GarteNiaRequestBuilder
import de.lanvivex.core.models.api.request.car.CurrentCarRequestBuilder
import de.lanvivex.core.models.api.response.cars.CurrentCarResponse
import de.lanvivex.core.models.api.response.gartenia.ProposalTypes
import de.lanvivex.core.models.api.response.gartenia.ProposedArticleResponse
import de.lanvivex.core.models.api.response.gartenia.ProposedGoodResponse
import de.lanvivex.core.models.api.response.gartenia.ProposedMirrorResponse
import de.lanvivex.core.models.api.response.gartenia.ProposedTyreResponse
import de.lanvivex.core.models.api.response.gartenia.RelatedArticlesResponse
import de.lanvivex.domain.proposal.mapper.ProposalArticleMapper
import de.lanvivex.domain.proposal.mapper.ProposalMirrorMapper
import de.lanvivex.domain.proposal.mapper.ProposalPadsMapper
import de.lanvivex.domain.proposal.mapper.ProposalRelatedMapper
import de.lanvivex.domain.proposal.mapper.ProposalTyreMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import app.data.mapping.MapperModule
import app.data.mapping.withCounter
import org.mapstruct.factory.Mappers
import app.core2.BaseCoroutinePresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.distinctUntilChanged

class ProposalLoader : BaseCoroutinePresenter() {

    /**
     * Each mapper is built on first use under LazyThreadSafetyMode.NONE, so initialisation is not
     * synchronised and first access should come from one thread at a time. A MapperModule is
     * constructed and discarded before each MapStruct lookup.
     */
    private val articleMapperLazy = lazy<ProposalArticleMapper>(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(ProposalArticleMapper::class.java)
    }
    private val tyreMapperLazy = lazy<ProposalTyreMapper>(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(ProposalTyreMapper::class.java)
    }
    private val mirrorMapperLazy = lazy<ProposalMirrorMapper>(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(ProposalMirrorMapper::class.java)
    }
    private val relatedMapperLazy = lazy<ProposalRelatedMapper>(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(ProposalRelatedMapper::class.java)
    }
    private val padsMapperLazy = lazy<ProposalPadsMapper>(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(ProposalPadsMapper::class.java)
    }

    /**
     * These delegates read through the lazies above, so no mapper is created until ResponseMapper
     * first needs it.
     */
    private val articleMapper by articleMapperLazy
    private val tyreMapper by tyreMapperLazy
    private val mirrorMapper by mirrorMapperLazy
    private val relatedMapper by relatedMapperLazy
    private val padsMapper by padsMapperLazy

    /**
     * Suspends until the first car id arrives. distinctUntilChanged drops repeated equal results,
     * flowOn(Dispatchers.IO) runs upstream collection on the IO dispatcher, and first() throws
     * NoSuchElementException if the flow completes without emitting.
     */
    private suspend fun fetchCurrentCarId(): Int =
        remoteSource.flowRequest<Any?>(
            CurrentCarRequestBuilder().build()
        ).distinctUntilChanged()
            .let { CarIdFlow(it).withCounter().flowOn(Dispatchers.IO) }
            .first()

    /**
     * The car lookup finishes before the GarteNia request is built, so the two requests run one
     * after the other. gaId is sent as text, so 42 becomes "42". The result is null when no
     * success arrives or when the response type matches no mapper.
     */
    suspend fun loadGarteNia(
        id: Long,
        gaId: Int
    ): Any? =
        GarteNiaRequestBuilder()
            .id(id)
            .carId(fetchCurrentCarId())
            .gaId(gaId.toString())
            .build()
            .let {
                // Filtering must come before mapping, because ResponseMappedFlow casts every value
                // it receives to ApiSuccess.
                remoteSource.flowRequest<Any?>(
                    it
                ).let(::GarteNiaFlow)
                    .let { ResponseMappedFlow (
                        upstream = it,
                        loader = this,
                    ) }
                    .firstOrNull()
            }

    class CarIdFlow(
        private val upstream: Flow<ApiResult<*>>
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) =
            upstream.collect(CarIdCollector(collector))

        class CarIdCollector(
            private val downstream: FlowCollector<Int>
        ) : FlowCollector<ApiResult<*>> {
            // A success must carry a CurrentCarResponse, whose idCar is emitted. Any Failure emits
            // -1 instead of propagating its exception.
            override suspend fun emit(value: ApiResult<*>) {
                downstream.emit(
                    when (value) {
                        is ApiSuccess -> (value.data as CurrentCarResponse).data.idCar

                        is Failure -> {
                            // On failure the car id falls back to -1
                            value.exception
                            -1
                        }
                    }
                )
            }
        }
    }

    /**
     * Passes on only successful results and silently drops all others.
     */
    class GarteNiaFlow(
        private val upstream: Flow<ApiResult<*>>
    ) : Flow<ApiResult<*>> {
        override suspend fun collect(collector: FlowCollector<ApiResult<*>>) =
            upstream.collect(GarteNiaCollector(collector))

        class GarteNiaCollector(
            private val downstream: FlowCollector<ApiResult<*>>
        ) : FlowCollector<ApiResult<*>> {
            override suspend fun emit(value: ApiResult<*>) {
                if (value is ApiSuccess) {
                    downstream.emit(value)
                }
            }
        }
    }

    class ResponseMappedFlow(
        private val upstream: Flow<ApiResult<*>>,
        private val loader: ProposalLoader
    ) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) =
            upstream.collect(ResponseMapper(collector, loader))

        class ResponseMapper(
            private val downstream: FlowCollector<Any?>,
            private val loader: ProposalLoader
        ) : FlowCollector<ApiResult<*>> {
            override suspend fun emit(value: ApiResult<*>) {
                // The data may be null, and a null response falls to the else branch, which emits
                // null.
                val response = (value as ApiSuccess<*>).data as ProposedGoodResponse?
                downstream.emit(
                    when (response) {
                        is RelatedArticlesResponse -> {
                            loader.relatedMapper.toRelatedData(response)
                        }

                        is ProposedArticleResponse -> {
                            // ADDITIONAL article proposals are mapped as pads; every other type
                            // goes to the article mapper.
                            if (response.data.type == ProposalTypes.ADDITIONAL) {
                                loader.padsMapper.toPadsData(response)
                            } else {
                                loader.articleMapper.toArticleData(response)
                            }
                        }

                        is ProposedTyreResponse -> {
                            loader.tyreMapper.toTyreData(response)
                        }

                        is ProposedMirrorResponse -> {
                            loader.mirrorMapper.toMirrorData(response)
                        }

                        else -> null
                    }
                )
            }
        }
    }
}

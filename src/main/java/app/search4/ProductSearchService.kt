/*
 * Runs a product search. It adjusts the search type, builds a request, executes it through the
 * repository and maps the response into a search result. The two mappers are fetched lazily from
 * ServiceLocator through provider objects. So the lookup happens only on the first search, and
 * each provider builds a MapperModule before asking for its mapper.
 */
package app.search4

import app.api2.ResultUtils
import app.bridge2.TyreSearchSource
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import locator.ServiceLocator
import de.lanvivex.core.models.api.request.search.SearchRequestBuilder
import de.lanvivex.core.models.api.response.SearchResponse
import de.lanvivex.domain.search.data.SearchType
import de.lanvivex.domain.search.mapper.SearchMapper
import de.lanvivex.domain.search.mapper.SearchResponseMapper

class ProductSearchService(
    private val repository: TyreSearchSource
) {

    object SearchMapperProvider : (() -> Mapper) {
        override fun invoke(): Mapper {
            MapperModule()
            return ServiceLocator.getMapper(SearchMapper::class.java)
        }
    }

    object SearchResponseMapperProvider : (() -> Mapper) {
        override fun invoke(): Mapper {
            MapperModule()
            return ServiceLocator.getMapper(SearchResponseMapper::class.java)
        }
    }

    /**
     * LazyThreadSafetyMode.NONE does no locking, so concurrent first access could run the provider
     * twice. The cast to Lazy<SearchMapper> is unchecked. A wrong mapper type only fails on first
     * access.
     */
    private val searchMapper: SearchMapper by lazy(LazyThreadSafetyMode.NONE, SearchMapperProvider)
        .let { it as Lazy<SearchMapper> }

    private val searchResponseMapper: SearchResponseMapper by lazy(LazyThreadSafetyMode.NONE, SearchResponseMapperProvider)
        .let { it as Lazy<SearchResponseMapper> }

    suspend fun search(
        searchType: SearchType,
        searchPhrase: String,
        page: Int,
        carId: Long?,
        currentFilters: Map<String, String>?
    ): Result<Any> {

        // A car-less search becomes a suitability search once a car is known
        val adjustedSearchType = when {
            // Only NO_CAR with a car is switched; every other type passes through unchanged.
            searchType == SearchType.NO_CAR && carId != null -> SearchType.SUITABLE
            else -> searchType
        }
        // A null filter map becomes an empty HashMap. Otherwise the filters are copied into a new
        // HashMap for the builder. For example, NO_CAR with carId 42 is sent as SUITABLE.
        val searchRequest = SearchRequestBuilder()
            .carId(carId)
            .searchType(searchMapper.toSearchRequestType(adjustedSearchType))
            .keyword(searchPhrase)
            .page(page)
            .filters(HashMap(currentFilters ?: emptyMap()))
            .build()

        val response = repository.execute(searchRequest)
        // ResultUtils turns the raw repository response into a Result, which is then checked for
        // success.
        val result = ResultUtils.toResult(response)

        return if (result.isSuccess) {
            // A successful result's value is cast to SearchResponse. Any other type throws
            // ClassCastException here, not a failed Result.
            val searchResponse = result.getOrNull() as SearchResponse
            // The adjusted type, not the caller's, is passed on, so the mapped result matches the
            // type that was actually requested.
            val searchResult = searchResponseMapper.toSearchResult(searchResponse, adjustedSearchType)
            Result.success(searchResult)
        } else {
            // A failed Result always holds an exception, so the non-null assertion holds here.
            Result.failure(result.exceptionOrNull()!!)
        }
    }
}

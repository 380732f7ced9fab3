/*
 * Searches autocomplete through the injected TyreSearchSource and maps each response group to an
 * AutocompleteUi. The group's type goes through SearchAutocompleteTypeMapper and its items through
 * a lazily fetched mapper. Failures keep their exception in a new Result.
 */
package autocomplete3

import app.api2.toResult
import app.bridge2.TyreSearchSource
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import de.lanvivex.core.models.api.request.autocomplete.SearchAutocompleteRequestBuilder
import de.lanvivex.core.models.api.response.autocomplete.AutocompleteResponse
import de.lanvivex.domain.autocomplete.data.abtest.AutocompleteUi
import de.lanvivex.domain.autocomplete.mapper.abtest.SearchAutocompleteMapper
import de.lanvivex.domain.autocomplete.mapper.abtest.SearchAutocompleteTypeMapper
import locator.ServiceLocator

class SearchAutocompleteService(
    private val repository: TyreSearchSource
) {

    /**
     * No locking: if two threads reach it first at the same time, the factory could run more than
     * once.
     */
    private val mapperLazy: Lazy<Mapper> = lazy(LazyThreadSafetyMode.NONE, SearchAutocompleteMapperFactory)

    suspend fun search(keyword: String): Result<List<AutocompleteUi>> {
        val request = SearchAutocompleteRequestBuilder().keyword(keyword).build()

        val result = repository.execute(request).toResult()
        return if (result.isSuccess) {
            // If the success value is some other type, this throws ClassCastException outside the
            // Result.
            val response = result.getOrThrow() as AutocompleteResponse
            // Unlike the legacy service, title and items are passed as they are, with no orEmpty
            // defaults.
            Result.success(response.response.map { AutocompleteUi(it.title, SearchAutocompleteTypeMapper.fromValue(it.type), getMapper().mapItems(it.items)) })
        } else {
            Result.failure(result.exceptionOrNull()!!)
        }
    }

    fun getMapper(): SearchAutocompleteMapper =
        mapperLazy.value as SearchAutocompleteMapper

    private object SearchAutocompleteMapperFactory : () -> Mapper {
        override fun invoke(): Mapper {
            MapperModule()
            return ServiceLocator
                .getMapper(SearchAutocompleteMapper::class.java)
        }
    }
}

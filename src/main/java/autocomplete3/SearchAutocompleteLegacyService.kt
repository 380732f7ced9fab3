/*
 * Fetches legacy autocomplete groups for a keyword through a new ApiClient and maps them to legacy
 * UI models. The mapper comes from a lazy value that is fetched from the ServiceLocator after a
 * MapperModule is built, normally once per instance.
 */
package autocomplete3

import app.api2.toResult
import app.core2.BaseCoroutinePresenter
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import app.api2.ApiClient
import app.api2.awaitResponse
import de.lanvivex.core.models.api.response.SearchAutocompleteResponse
import de.lanvivex.domain.autocomplete.data.legacy.AutocompleteUiLegacy
import de.lanvivex.domain.autocomplete.mapper.legacy.SearchAutocompleteMapperLegacy
import locator.ServiceLocator

class SearchAutocompleteLegacyService : BaseCoroutinePresenter() {

    /**
     * No locking: if two threads reach it first at the same time, the factory could run more than
     * once.
     */
    private val mapperLazy: Lazy<Mapper> = lazy(LazyThreadSafetyMode.NONE, LegacyMapperFactory)

    suspend fun searchAutocomplete(keyword: String): Result<List<AutocompleteUiLegacy>> {
        val params = mapOf("keyword" to keyword)

        val request = ApiClient().api.autocomplete(params)

        val result = request.awaitResponse().toResult()
        if (result.isSuccess) {
            // A null title or type becomes "", and null items become an empty list before mapping.
            val response: SearchAutocompleteResponse = result.getOrThrow()
            // One group a section: its title and type, its items through the mapper.
            return Result.success(response.data.map { AutocompleteUiLegacy(it.title.orEmpty(), it.type.orEmpty(), getLegacyMapper().mapItems(it.items.orEmpty())) })
        } else {
            // A failed Result always holds an exception, so !! cannot throw here; the exception is
            // rewrapped because the value types differ.
            return Result.failure(result.exceptionOrNull()!!)
        }
    }

    fun getLegacyMapper(): SearchAutocompleteMapperLegacy =
        mapperLazy.value as SearchAutocompleteMapperLegacy

    private object LegacyMapperFactory : () -> Mapper {
        override fun invoke(): Mapper {
            MapperModule()
            return ServiceLocator
                .getMapper(SearchAutocompleteMapperLegacy::class.java)
        }
    }

}

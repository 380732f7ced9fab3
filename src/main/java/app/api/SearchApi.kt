/*
 * Retrofit GET calls for the article search variants (suitable, not-suitable, oens and plain) and
 * for autocomplete. Every method takes its criteria as a query map and carries CacheHint. Each map
 * entry becomes one query parameter.
 */
package app.api

import de.lanvivex.core.models.api.response.SearchAutocompleteResponse
import de.lanvivex.core.models.api.response.SearchResponse
import de.lanvivex.core.models.api.response.autocomplete.AutocompleteResponse
import app.net.annotations.CacheHint
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface SearchApi {
    @CacheHint
    @GET("v6/articles/search/not-suitable")
    fun searchNotSuitable(@QueryMap dataSearch: Map<String, String>): Call<SearchResponse>

    @CacheHint
    @GET("v6/articles/search/oens")
    fun searchOens(@QueryMap dataSearch: Map<String, String>): Call<SearchResponse>

    @CacheHint
    @GET("v6/articles/search/suitable")
    fun searchSuitable(@QueryMap dataSearch: Map<String, String>): Call<SearchResponse>

    @CacheHint
    @GET("v6/articles/autocomplete")
    fun autocomplete(@QueryMap dataSearch: Map<String, String>): Call<SearchAutocompleteResponse>

    /**
     * This calls the same v6 path as autocomplete but parses the reply into the
     * SearchAutocompleteResponse from the search package. The two methods differ only in the
     * response model.
     */
    @CacheHint
    @GET("v6/articles/autocomplete")
    fun autocompleteLegacy(@QueryMap dataSearch: Map<String, String>): Call<de.lanvivex.core.models.api.response.search.SearchAutocompleteResponse>

    /**
     * This is the v7 autocomplete route, which has its own AutocompleteResponse model.
     */
    @CacheHint
    @GET("v7/articles/autocomplete")
    fun autocompleteV7(@QueryMap dataSearch: Map<String, String>): Call<AutocompleteResponse>

    @CacheHint
    @GET("v6/articles/search")
    fun searchArticles(@QueryMap dataSearch: Map<String, String>): Call<SearchResponse>
}

/*
 * Retrofit calls for content pages and system reference data: the page list, a single page, the
 * country list, the projects and the country of the current location.
 */
package app.api

import de.lanvivex.core.models.api.response.CountriesResponse
import de.lanvivex.core.models.api.response.country.CountryResponse
import de.lanvivex.core.models.api.response.page.PageResponse
import de.lanvivex.core.models.api.response.page.PagesResponse
import de.lanvivex.core.models.api.response.project.ProjectsResponse
import app.net.annotations.CacheHint
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface PagesApi {
    /**
     * This is declared as a Kotlin property, so Retrofit sees its getter. Every read of pages
     * returns a new, unsent Call.
     */
    @get:CacheHint
    @get:GET("v6/pages")
    val pages: Call<PagesResponse>

    @CacheHint
    @GET("v6/system/location/current")
    fun getCurrentCountry(): Call<CountryResponse>

    /**
     * pageId fills the path, and additionalParams are added to the URL as a query string.
     */
    @CacheHint
    @GET("v6/pages/{pageId}")
    fun getPage(@Path("pageId") pageId: Int, @QueryMap additionalParams: Map<String, String>): Call<PageResponse>

    @CacheHint
    @GET("v6/system/countries")
    fun getCountries(): Call<CountriesResponse>

    @CacheHint
    @GET("v6/system/projects")
    fun getProjects(): Call<ProjectsResponse>
}

/*
 * Builds one Gson with the shop's adapters and exposes it to Retrofit through two factories:
 * GsonConverterFactory reads answers and writes bodies with that Gson, and
 * RxJava2CallAdapterFactory lets service methods return RxJava 2 types. Callers reach it only
 * through the lazy companion property, because the constructor is private. Every Retrofit instance
 * built from it therefore shares one Gson and one set of registered adapters.
 */
package app.net.retrofit

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import de.lanvivex.core.db.models.PriceModel
import de.lanvivex.core.models.api.response.FilterResponse
import de.lanvivex.core.models.api.response.ProductsResponse
import de.lanvivex.core.models.api.response.SearchResponse
import de.lanvivex.core.models.api.response.gartenia.ProposedGoodResponse
import de.lanvivex.core.models.api.response.system.additionalbanner.AdditionalBanner
import de.lanvivex.core.models.api.response.translation.TranslationResponse
import de.lanvivex.core.models.api.response.trophy.trophydetails.Data
import de.lanvivex.core.net.adapter.EnumTypeFactory
import de.lanvivex.core.net.adapter.JSONArrayAdapter
import de.lanvivex.core.net.adapter.JSONObjectAdapter
import de.lanvivex.core.net.deserialize.AdditionalBannerDeserializer
import de.lanvivex.core.net.deserialize.ArticleFiltersDeserializer
import de.lanvivex.core.net.deserialize.FiltersDeserializer
import de.lanvivex.core.net.deserialize.GarteNiaResponseDeserializer
import de.lanvivex.core.net.deserialize.PriceModelDeserializer
import de.lanvivex.core.net.deserialize.SearchFiltersDeserializer
import de.lanvivex.core.net.deserialize.TranslationDeserializer
import de.lanvivex.core.net.deserialize.TrophyActionDeserializer
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The factories the shop's Retrofit reads answers with: Gson with the core's adapters and deserializers.
 */
class ApiFactories private constructor() {

    /**
     * Each registerTypeAdapter with a Class covers that exact type only, not its subclasses. A
     * type left out here is read by Gson's reflective mapping. EnumTypeFactory is registered as a
     * factory, so it may serve many types rather than one.
     */
    val gson: Gson = GsonBuilder()
        .registerTypeAdapterFactory(EnumTypeFactory())
        .registerTypeAdapter(JSONObject::class.java, JSONObjectAdapter)
        .registerTypeAdapter(JSONArray::class.java, JSONArrayAdapter)
        .registerTypeAdapter(PriceModel::class.java, PriceModelDeserializer())
        .registerTypeAdapter(AdditionalBanner::class.java, AdditionalBannerDeserializer)
        .registerTypeAdapter(FilterResponse::class.java, FiltersDeserializer)
        .registerTypeAdapter(ProductsResponse::class.java, ArticleFiltersDeserializer)
        .registerTypeAdapter(SearchResponse::class.java, SearchFiltersDeserializer)
        .registerTypeAdapter(ProposedGoodResponse::class.java, GarteNiaResponseDeserializer)
        .registerTypeAdapter(TranslationResponse::class.java, TranslationDeserializer)
        .registerTypeAdapter(Data.Button.Screens::class.java, TrophyActionDeserializer)
        .create()

    /**
     * A new RxJava 2 call adapter factory is created on every call, so service methods can return
     * types such as Single or Observable.
     */
    fun callAdapterFactory(): CallAdapter.Factory = RxJava2CallAdapterFactory.create()

    /**
     * Wraps the shared gson, so the adapters registered above apply both to the answers this
     * converter reads and to the bodies it writes.
     */
    fun converterFactory(): Converter.Factory = GsonConverterFactory.create(gson)

    /**
     * Kotlin's lazy is synchronized by default. The first caller on any thread builds the one
     * instance and its Gson, and later callers get that same object.
     */
    companion object {
        // @JvmStatic lets Java code call ApiFactories.getInstance() without going through
        // Companion.
        @JvmStatic
        val instance: ApiFactories by lazy { ApiFactories() }
    }
}

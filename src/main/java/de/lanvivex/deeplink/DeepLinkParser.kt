/*
 * Builds a UrlParseResult from a status JSON that the repository returns, reading its type, guest
 * flag, plan and params. A failed repository result becomes an empty JsonObject, so parsing still
 * yields defaults. fetchParsedUrl first rewrites the link to the web host, and the type string
 * chooses which UrlParams class Gson fills.
 */
package de.lanvivex.deeplink

import activity.getMemberObject
import com.google.gson.Gson
import com.google.gson.JsonObject
import app.user.status.UserStatusRepository

class DeepLinkParser(private val deepLinkInteractor: UserStatusRepository) {

    /**
     * Gson is created on first use and then reused for every later parse.
     */
    private val gsonLazy = lazy { createGson() }
    private val gson: Gson get() = gsonLazy.value
    
    /**
     * Status is requested without the link, which is only copied into the result's url.
     */
    suspend fun fetchDeepLink(deepLink: String): UrlParseResult =
        toUrlParseResult(deepLink, deepLinkInteractor.buildStatusJson().getOrElse { JsonObject() })

    private fun toUrlParseResult(url: String, json: JsonObject): UrlParseResult {
        val urlParseResult = UrlParseResult(url = url)
        // A missing "type" makes `?.asString` null, and `toString()` turns that into the text
        // "null", which falls through to EmptyParams below.
        urlParseResult.type = json.getAsJsonPrimitive("type")?.asString.toString()
        // A missing or false flag gives false, which replaces the data class default of true.
        urlParseResult.isGuest = json.getAsJsonPrimitive("guest")?.asBoolean == true
        urlParseResult.currentPlusPlan = json.getAsJsonPrimitive("currentPlusPlan")?.asString.toString()
        val params = json.getMemberObject("params")
        urlParseResult.params = when (urlParseResult.type) {
            "promopage" -> gson.fromJson(params, UrlParams.PromoParams::class.java)
            "article" -> gson.fromJson(params, UrlParams.ArticleParams::class.java)
            "paylink" -> gson.fromJson(params, UrlParams.PaylinkParams::class.java)
            "cart" -> gson.fromJson(params, UrlParams.CartParams::class.java)
            "tyres" -> gson.fromJson(params, UrlParams.TyresParams::class.java)
            "aboutPage" -> gson.fromJson(params, UrlParams.AboutPageParams::class.java)
            "order" -> gson.fromJson(params, UrlParams.OrderParams::class.java)
            "emailActualise" -> UrlParams.TelleNexParams()
            "subcategory" -> gson.fromJson(params, UrlParams.SubcategoryParams::class.java)
            "category" -> gson.fromJson(params, UrlParams.CategoryParams::class.java)
            "search" -> gson.fromJson(params, UrlParams.SearchParams::class.java)
            "trophies" -> gson.fromJson(params, UrlParams.TrophiesParams::class.java)
            else -> UrlParams.EmptyParams()
        }
        return urlParseResult
    }

    suspend fun fetchParsedUrl(url: String): UrlParseResult {
        val webUrl = toWebUrl(url.replace(" ", "+"))
        return toUrlParseResult(webUrl, deepLinkInteractor.buildStatusJsonFor(webUrl).getOrElse { JsonObject() })
    }

    // Maps the app's internal deep link scheme onto the mobile web host.
    fun toWebUrl(internalUrl: String): String = internalUrl.replace("android-app://app.shop.example/app", "https://m.shop.example")

    companion object {
        fun createGson(): Gson = Gson()
    }
}

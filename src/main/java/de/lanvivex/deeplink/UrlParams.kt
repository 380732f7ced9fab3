/*
 * Defines a closed set of parameter payloads, one subclass per target, so callers can branch
 * exhaustively with when. Gson annotations map JSON keys onto Kotlin properties, and Keep retains
 * the class and member names that reflection-based parsing depends on.
 */
package de.lanvivex.deeplink

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
sealed class UrlParams {

    @Keep
    class EmptyParams : UrlParams()

    @Keep
    data class AboutPageParams(
        val id: Int = -1
    ) : UrlParams()

    @Keep
    data class SubcategoryParams(
        val id: Int = 0,
        val title: String = ""
    ) : UrlParams()

    @Keep
    data class TyresParams (
        val categoryId: Int = 0,
        val title: String = "",
        val group: String = "",
        @SerializedName("Season") val season: String = "",
        @SerializedName("Width") val width: String = "",
        @SerializedName("CrossSections") val crossSections: String = "",
        @SerializedName("Size") val size: String = "",
        @SerializedName("Brand") val brand: String = "",
        @SerializedName("SpeedIndex") val speedIndex: String = ""
    ) : UrlParams()

    @Keep
    data class CategoryParams(
        val id: Int = 0,
        val title: String = ""
    ) : UrlParams()

    @Keep
    data class PromoParams(
        val category: List<Long>?,
        val generic: List<String>?,
        val article: List<Long>?,
        val shopUrl: String?
    ) : UrlParams()

    @Keep
    data class ArticleParams(
        val id: Long = 0L
    ) : UrlParams()

    @Keep
    data class OrderParams(
        val id: String = ""
    ) : UrlParams()

    @Keep
    data class SearchParams(
        val keyword: String = ""
    ) : UrlParams()

    @Keep
    class CartParams : UrlParams()

    @Keep
    class TelleNexParams : UrlParams()

    @Keep
    class PaylinkParams(
        @SerializedName("paylink")
        val hash: String = ""
    ) : UrlParams()

    @Keep
    data class TrophiesParams(
        val id: Int = 0
    ) : UrlParams()
}

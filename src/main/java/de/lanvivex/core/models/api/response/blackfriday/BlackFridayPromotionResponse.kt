/*
 * Models the Black Friday promotion payload read by Gson: its "data" object holds optional header
 * and footer image strings, a promotion with banners, and a giveaway with annotated terms.
 */
package de.lanvivex.core.models.api.response.blackfriday

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.AnnotatedString
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.entity.image.ImageEntity

data class BlackFridayPromotionResponse(
    @SerializedName("data") private val mData: Data? = null
) : DefaultResponse() {

    /**
     * Non-null accessor for callers that know the payload is present; it throws
     * NullPointerException when mData is null.
     */
    val data get() = mData!!

    /**
     * Returns the possibly null payload, so callers can check for its absence first.
     */
    override fun getResponse(): Data? = mData

    data class Data(
        @SerializedName("headerImage") val headerImage: String? = null,
        @SerializedName("promotion") val promotion: Promotion? = null,
        @SerializedName("giveaway") val giveaway: Giveaway? = null,
        @SerializedName("footerImage") val footerImage: String? = null
    ) {
        data class Promotion(
            @SerializedName("title") val title: String,
            @SerializedName("subtitle") val subtitle: String,
            @SerializedName("banners") val banners: List<ImageEntity>
        )

        data class Giveaway(
            @SerializedName("title") val title: String,
            @SerializedName("image") val image: String,
            @SerializedName("termsTitle") val termsTitle: String,
            @SerializedName("terms") val terms: List<AnnotatedString> = emptyList()
        )
    }
}

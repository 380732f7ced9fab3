/*
 * Gson-mapped tyre dimension filters, each with an alias and choices that carry a value, a title,
 * a selected flag and an optional image URL.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName

data class TyresDimensionsResponse(
    @SerializedName("data") private val mData: Data? = null
) : DefaultResponse() {
    val data: Data
        get() = mData!!

    /**
     * Shortcut to the filter list; the !! throws a NullPointerException when the payload is
     * missing, as data does.
     */
    val dimensions: List<DimensionModel>
        get() = mData?.dimensions!!

    override fun getResponse(): Data? = mData

    data class Data(
        @SerializedName("filters") val dimensions: List<DimensionModel> = emptyList()
    )

    data class DimensionModel(
        @SerializedName("alias") val alias: String = "",
        @SerializedName("choices") val choices: List<ChoiceModel> = emptyList()
    )

    data class ChoiceModel(
        @SerializedName("value") val value: String = "",
        @SerializedName("title") val title: String = "",
        @SerializedName("selected") val selected: Boolean = false,
        @SerializedName("imageUrl") val imageUrl: String? = null
    )
}

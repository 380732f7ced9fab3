/*
 * Parses groups of car models, each with a formatted title and a list of model entries holding an
 * id and a manufacturer id.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName

data class RelatedCarModelResponse(
    @SerializedName("data")
    private val mData: List<RelatedCarModelResponse.CarModel>? = null
) : DefaultResponse() {

    override fun getResponse(): List<CarModel>? = mData

    /**
     * Throws when the response had no "data" field; getResponse is the null-returning accessor.
     */
    fun getData() = mData!!

    data class CarModel(
        @SerializedName("titleFormatted")
        val title: String? = null,
        @SerializedName("list")
        val list: ArrayList<Model>? = null
    ) {
        /**
         * Throws if titleFormatted was missing from the JSON.
         */
        fun getVisibleTitle() = title!!

        data class Model(
            @SerializedName("id")
            val id: Long = 0L,
            @SerializedName("manufacturerId")
            val manufacturerId: Long = 0L,
            @SerializedName("titleFormatted")
            val titleFormatted: String? = null
        )
    }
}

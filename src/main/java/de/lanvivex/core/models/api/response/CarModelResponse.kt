/*
 * Gson maps the JSON "data" array into model groups, each holding a title and its "list" of
 * CarEntity.Model entries.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.entity.car.CarEntity

data class CarModelResponse(@SerializedName("data") private val mData: List<Models>? = null) : DefaultResponse() {
    /**
     * The !! makes this throw NullPointerException when the payload had no data, while getResponse
     * returns null.
     */
    val data: List<Models>
        get() = mData!!

    override fun getResponse(): List<Models>? {
        return mData
    }

    data class Models(val title: String = "",
                      @SerializedName("list") val models: List<CarEntity.Model> = mutableListOf())
}

/*
 * Gson maps the JSON "data" array into car type groups, each a title plus its "list" of
 * CarEntity.Type entries.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.entity.car.CarEntity

data class CarTypeResponse(@SerializedName("data") private val mData: List<CarType>? = null) : DefaultResponse() {
    /**
     * The !! makes this throw NullPointerException on a missing data field, while getResponse
     * returns null.
     */
    val data: List<CarType>
        get() = mData!!

    override fun getResponse(): List<CarType>? {
        return mData
    }

    data class CarType(val title: String = "",
                       @SerializedName("list") val types: List<CarEntity.Type> = mutableListOf())
}

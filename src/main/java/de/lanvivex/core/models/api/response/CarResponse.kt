/*
 * Gson maps the JSON "data" object to one CarEntity.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.entity.car.CarEntity

data class CarResponse(@SerializedName("data") private val mData: CarEntity? = null) : DefaultResponse() {
    /**
     * Throws NullPointerException when data was absent, while getResponse returns null.
     */
    val data: CarEntity
        get() = mData!!

    override fun getResponse(): CarEntity? {
        return mData
    }
}

/*
 * Gson maps the JSON "data" array to a list of CarEntity.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.entity.car.CarEntity

data class CarsResponse(@SerializedName("data") private val mData: List<CarEntity>? = null) : DefaultResponse() {
    /**
     * Non-null view through !!, while getResponse returns the nullable original.
     */
    val data: List<CarEntity>
        get() = mData!!

    override fun getResponse(): List<CarEntity>? {
        return mData
    }
}

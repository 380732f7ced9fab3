/*
 * Parses a "data" list of CarEntity items into a mutable, public list.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.entity.car.CarEntity

data class CarKBAResponse constructor(@SerializedName(value = "data") var mData: ArrayList<CarEntity>? = null) : DefaultResponse() {
    /**
     * Throws when the list is null, through data, or when it is empty, because first() fails on an
     * empty list.
     */
    val car get() = data.first()
    val data get() = mData!!
    override fun getResponse() = mData
}

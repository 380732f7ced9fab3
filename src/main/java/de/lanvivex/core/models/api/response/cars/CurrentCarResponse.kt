/*
 * Carries the current car from the "data" key. data fails with NullPointerException when the car
 * is absent, while getResponse returns null instead.
 */
package de.lanvivex.core.models.api.response.cars

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.entity.car.CarEntity

data class CurrentCarResponse(
    @SerializedName("data")
    private val mData: CarEntity? = null
) : DefaultResponse() {

    val data: CarEntity
        get() = mData!!

    override fun getResponse(): CarEntity? = mData
}

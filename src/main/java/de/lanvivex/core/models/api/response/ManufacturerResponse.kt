/*
 * Wraps a Gson-parsed list of manufacturers as the response payload.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.entity.car.CarEntity

data class ManufacturerResponse(
    @SerializedName("data")
    private val mData: List<CarEntity.Manufacturer>? = null
) : DefaultResponse() {

    /**
     * Throws NullPointerException when data was missing, unlike getResponse, which returns null.
     */
    fun getData(): List<CarEntity.Manufacturer> = mData!!

    override fun getResponse(): List<CarEntity.Manufacturer>? = mData

}

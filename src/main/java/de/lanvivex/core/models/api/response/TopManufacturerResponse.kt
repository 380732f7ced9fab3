/*
 * Maps a "data" object that splits car manufacturers into top and other lists. The two getters
 * read through getResponse, so they return null when data or the matching list is missing, while
 * data throws NullPointerException.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.entity.car.CarEntity

data class TopManufacturerResponse(@SerializedName("data") private val mData: Data? = null) :
    DefaultResponse() {

    val data: Data
        get() = mData!!

    override fun getResponse(): Data? = mData

    fun getTopManufacturers(): List<CarEntity.Manufacturer>? = getResponse()?.topManufacturers

    fun getOtherManufacturers(): List<CarEntity.Manufacturer>? = getResponse()?.otherManufacturers


    data class Data(
        @SerializedName("topManufacturers") val topManufacturers: List<CarEntity.Manufacturer>? = null,
        @SerializedName("otherManufacturers") val otherManufacturers: List<CarEntity.Manufacturer>? = null
    )
}

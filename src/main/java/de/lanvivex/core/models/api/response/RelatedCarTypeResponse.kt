/*
 * Holds a Gson-mapped "data" list of car types, each with an optional formatted title.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName

data class RelatedCarTypeResponse(@SerializedName("data") private val mData: ArrayList<CarType>? = null) :
    DefaultResponse() {

    /**
     * Throws NullPointerException if the list was never set.
     */
    val data: ArrayList<CarType>
        get() = mData!!

    override fun getResponse(): ArrayList<CarType>? = mData

    data class CarType(@SerializedName("titleFormatted") val title: String? = null)
}

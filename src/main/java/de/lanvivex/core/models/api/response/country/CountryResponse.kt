/*
 * Gson target for a response whose "data" object holds one country.
 */
package de.lanvivex.core.models.api.response.country

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.entity.country.CountryEntity

data class CountryResponse(
        @SerializedName("data") val mData: CountryEntity? = null
) : DefaultResponse() {

    override fun getResponse(): CountryEntity? = mData

    /**
     * Throws NullPointerException if "data" was absent; getResponse returns null instead.
     */
    fun getData(): CountryEntity {
        return mData!!
    }
}

/*
 * Wraps a country list reply, with its "data" key mapped to CountryEntity entries.
 */
package de.lanvivex.core.models.api.response.plus

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.entity.country.CountryEntity

data class PlusCountriesResponse(
    @SerializedName("data")
    val mData: List<CountryEntity>? = null
) : DefaultResponse() {
    /**
     * mData is public here, so the nullable list is readable directly; this getter throws
     * NullPointerException when it is absent.
     */
    val data: List<CountryEntity> get() = mData!!
    override fun getResponse(): List<CountryEntity>? = mData
}

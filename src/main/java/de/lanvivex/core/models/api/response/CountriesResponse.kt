/*
 * Gson maps the JSON "data" array to CountryEntity items, and here mData is public.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.entity.country.CountryEntity

data class CountriesResponse(@SerializedName("data") val mData: List<CountryEntity>? = null) : DefaultResponse() {
    /**
     * The !! makes this throw NullPointerException when data was absent.
     */
    val data: List<CountryEntity>
        get() = mData!!

    override fun getResponse(): List<CountryEntity>? {
        return mData
    }
}

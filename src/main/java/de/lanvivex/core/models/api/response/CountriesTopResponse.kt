/*
 * Exposes the current country and the top-country list nested under data.country. getCurrent
 * throws when data, country or current is missing; getTop returns a new empty list instead, so
 * callers can iterate over it without a null check.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.entity.country.CountryEntity
import java.io.Serializable
import java.util.ArrayList

class CountriesTopResponse : DefaultResponse(), Serializable {

    @SerializedName("data")
    private var mData: Data? = null

    val data get() = mData!!

    fun getCurrent(): CountryEntity = mData?.country?.current!!

    fun getTop(): List<CountryEntity> = mData?.country?.top ?: ArrayList()

    override fun getResponse(): Data? = mData

    inner class Data {

        @SerializedName("country")
        var country: CountryResponse? = null
            private set

        inner class CountryResponse {

            var current: CountryEntity? = null
                private set
            val top: List<CountryEntity> = ArrayList()
        }
    }
}

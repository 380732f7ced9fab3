/*
 * Models a paged bonus history reply: data holds results (records, info, expiry date and order id)
 * plus pagination, and the shortcut properties read through to those nested fields.
 */
package de.lanvivex.core.models.api.response.bonus

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.Pagination

import java.util.ArrayList

data class BonusHistoryResponse(
    @SerializedName("data") private val mData: Data? = null
) : DefaultResponse() {

    /**
     * Throws NullPointerException when data was absent; every shortcut below reads through it, so
     * they throw too.
     */
    val data: Data
        get() = mData!!

    val expirationDate: String?
        get() = data.results.expirationDate

    val info: String
        get() = data.results.info

    val orderId: String?
        get() = data.results.orderId

    val pagination: Pagination
        get() = data.pagination

    val records: ArrayList<BonusItem>
        get() = data.results.records

    val result: Results
        get() = data.results

    /**
     * Returns the nullable payload, letting callers test for a missing data block without
     * throwing.
     */
    override fun getResponse() = mData

    data class Results(
        @SerializedName("expirationDate") val expirationDate: String?,
        @SerializedName("info") val info: String,
        @SerializedName("orderId") val orderId: String? = null,
        @SerializedName("records") val records: ArrayList<BonusItem> = ArrayList()
    )

    /**
     * Pagination falls back to a new Pagination() when it is omitted from a constructor call.
     */
    data class Data(
        @SerializedName("results") val results: Results, @SerializedName("pagination") val pagination: Pagination = Pagination()
    )
}

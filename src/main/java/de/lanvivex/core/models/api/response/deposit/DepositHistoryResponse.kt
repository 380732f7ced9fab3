/*
 * Models one page of deposit history: the entries under "data.results" plus their pagination info.
 */
package de.lanvivex.core.models.api.response.deposit

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.Pagination

data class DepositHistoryResponse(
    @SerializedName("data")
    private val mData: Data? = null,
) : DefaultResponse() {

    /**
     * Declared inner, so each Data instance is tied to an enclosing DepositHistoryResponse.
     */
    inner class Data(
        @SerializedName("results")
        val results: List<DepositItem> = emptyList(),
        @SerializedName("pagination")
        val pagination: Pagination,
    )

    val data: Data
        get() = mData!!

    override fun getResponse(): Data? = mData

}

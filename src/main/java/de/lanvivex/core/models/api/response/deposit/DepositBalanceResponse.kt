/*
 * Reads a deposit balance nested as "data.balance" in a response.
 */
package de.lanvivex.core.models.api.response.deposit

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.db.models.Price
import de.lanvivex.core.models.api.response.DefaultResponse

data class DepositBalanceResponse(
    @SerializedName("data")
    private val mData: Data? = null,
) : DefaultResponse() {


    /**
     * The balance falls back to an empty Price when built in Kotlin without one.
     */
    class Data(
        @SerializedName("balance")
        val balance: Price = Price(),
    )


    val data: Data
        get() = mData!!

    override fun getResponse(): Data? = mData

}

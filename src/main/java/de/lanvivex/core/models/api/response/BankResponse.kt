/*
 * Parses BankDetails from the JSON "data" field. It is exposed non-null through data and nullable
 * through getResponse.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.BankDetails

data class BankResponse constructor(@SerializedName(value = "data") private val mData: BankDetails? = null) : DefaultResponse() {
    val data get() = mData!!
    override fun getResponse() = mData
}

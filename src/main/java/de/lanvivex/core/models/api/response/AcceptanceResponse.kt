/*
 * Reads a JSON "data" object holding an acceptance flag. The data property throws when the payload
 * is absent, while getResponse returns it nullable.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName

data class AcceptanceResponse constructor(@SerializedName(value = "data") private val mData: Data? = null) : DefaultResponse() {
    val data get() = mData!!
    override fun getResponse() = mData

    data class Data constructor(
        val isAccepted: Boolean = false
    )
}

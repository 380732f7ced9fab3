/*
 * Gson-mapped cart update response with its payload under "data"; getResponse returns it nullable,
 * while data asserts that it is present.
 */
package de.lanvivex.core.models.api.response.cart

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.api.response.DefaultResponse

data class UpdateCartResponse(
    @SerializedName("data")
    private val mData: Data? = null
) : DefaultResponse() {

    override fun getResponse() = mData

    /**
     * Throws NullPointerException when the JSON carried no data object.
     */
    val data: Data
        get() = mData!!

    data class Data(
        @SerializedName("basketLogKey")
        val basketLogKey: String? = null,
        @SerializedName("articles")
        val articles: Map<String, Int> = emptyMap()
    )
}

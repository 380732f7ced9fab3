/*
 * Wraps a Gson-parsed list of OEN entries, each with a number, brand id and formatted title.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName

data class OENResponse(
    @SerializedName("data")
    private val mData: List<OEN>? = null
) : DefaultResponse() {

    fun getData(): List<OEN> = mData!!

    override fun getResponse(): List<OEN>? = mData

    /**
     * With no SerializedName, JSON keys must match these property names exactly.
     */
    data class OEN(
        val number: String? = null,
        val brandId: Long = 0L,
        val titleFormatted: String? = null
    )

}

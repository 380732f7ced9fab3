/*
 * Gson-mapped response whose payload holds a title, a description and optional groups, where each
 * group lists sizes with a preferred flag and string-valued measurements.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName

data class GalvoRixResponse(
    @SerializedName("data") private val mData: Data? = null
) : DefaultResponse() {
    /**
     * Unwraps the nullable payload with !!, so reading it when the response had no data throws a
     * NullPointerException; getResponse is the null-tolerant path.
     */
    val data: Data
        get() = mData!!

    override fun getResponse(): Data? = mData

    data class Data(
        @SerializedName("title") val title: String = "",
        @SerializedName("description") val description: String = "",
        @SerializedName("groups") val groups: List<Group>? = null
    )

    data class Group(
        @SerializedName("title") val title: String = "",
        @SerializedName("sizes") val sizes: List<Size> = emptyList()
    )

    data class Size(
        @SerializedName("title") val title: String = "",
        @SerializedName("isPreferred") val isPreferred: Boolean = false,
        @SerializedName("width") val width: String = "",
        @SerializedName("crossSections") val crossSections: String = "",
        @SerializedName("size") val size: String = ""
    )
}

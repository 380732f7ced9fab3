/*
 * Gson maps a seller payload under the "data" key into Data, which holds ids, info text and titled
 * pages that each carry an ActionableLink.
 */
package de.lanvivex.core.models.api.response.seller

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.AnnotatedString
import de.lanvivex.core.models.api.response.ActionableLink
import de.lanvivex.core.models.api.response.DefaultResponse

data class SellerInfoResponse(
    @SerializedName("data")
    private val mData: Data? = null
) : DefaultResponse() {
    /**
     * This throws NullPointerException when the response had no "data" key, so call getResponse()
     * first if that can happen.
     */
    val data get() = mData!!

    override fun getResponse(): Data? = mData

    data class Data(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("infoTitle")
        val infoTitle: String,
        @SerializedName("infoText")
        val infoText: AnnotatedString,
        @SerializedName("pages")
        val pages: List<Page>,
    )

    data class Page(
        @SerializedName("title")
        val title: String,
        @SerializedName("link")
        val link: ActionableLink,
    )
}

/*
 * Wraps a Gson-parsed hazard record of images, title, PDF URLs and description. The record is
 * Parcelable, so it can be passed in a Bundle or Intent.
 */
package de.lanvivex.core.models.api.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class HazardProductResponse(
    @SerializedName("data")
    private var hazard: Hazard?
) : DefaultResponse() {

    /**
     * Throws NullPointerException when the response carried no data; getResponse is the nullable
     * alternative.
     */
    fun getData(): Hazard = hazard!!

    override fun getResponse(): Hazard? = hazard

    @Parcelize
    data class Hazard(
        @SerializedName("images")
        val images: List<String>,
        @SerializedName("title")
        val title: String?,
        @SerializedName("pdfUrls")
        val pdfUrls: List<String>,
        @SerializedName("description")
        val description: String?,
    ) : Parcelable

}

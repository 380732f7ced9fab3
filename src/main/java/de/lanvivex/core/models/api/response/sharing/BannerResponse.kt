package de.lanvivex.core.models.api.response.sharing

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse

/**
 * Response holding the [SharingBanner] to show.
 */
data class BannerResponse(
        @SerializedName("data") val mData: SharingBanner? = null
): DefaultResponse() {

    /**
     * Banner data, may be null.
     */
    override fun getResponse(): SharingBanner? = mData

    /**
     * Banner data, throws if it is missing.
     */
    val data  get() = mData!!
}

package de.lanvivex.core.models.api.response.sharing

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse

/**
 * Response holding the [SharingBanner] to show.
 */
data class BannerResponse(
        @SerializedName("data") val mData: SharingBanner? = null
): DefaultResponse<SharingBanner>() {

    /**
     * Banner data, may be null.
     */
    override val response: SharingBanner? get() = mData

    /**
     * Banner data, throws if it is missing.
     */
    val data  get() = mData!!
}

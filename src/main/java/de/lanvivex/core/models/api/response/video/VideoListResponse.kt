/*
 * Holds a Gson-parsed page of videos under "data". The data getter assumes the body is present,
 * and getResponse returns it unchecked.
 */
package de.lanvivex.core.models.api.response.video

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.Pagination
import de.lanvivex.core.models.entity.video.VideoEntity

data class VideoListResponse(
        @SerializedName("data")
        private val mData: Data? = null)
    : DefaultResponse() {

    val data: Data
        get() = mData!!

    /**
     * A missing results list gives an empty list, and missing pagination gives a new default
     * Pagination.
     */
    data class Data(
            val results: ArrayList<VideoEntity> = arrayListOf(),
            val pagination: Pagination = Pagination()
    )

    override fun getResponse() = mData
}

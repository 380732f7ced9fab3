/*
 * Maps a "data" array of similar short product models; data throws NullPointerException when it is
 * absent, while getResponse returns a nullable List.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.db.models.ShortProductModel

data class SimilarProductResponse(@SerializedName("data") private val mData: ArrayList<ShortProductModel>? = null) :
    DefaultResponse() {

    val data: ArrayList<ShortProductModel>
        get() = mData!!

    override fun getResponse(): List<ShortProductModel>? = mData
}

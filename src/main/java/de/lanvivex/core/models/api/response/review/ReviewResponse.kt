/*
 * Gson fills the nullable Data from the JSON "data" object, which holds the review "results" and
 * the pagination; the accessors differ in how they handle a missing object.
 */
package de.lanvivex.core.models.api.response.review

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.Pagination

data class ReviewResponse(
    @SerializedName(value = "data")
    private val mData: Data? = null
) : DefaultResponse() {

    data class Data(
        @SerializedName(value = "results")
        val listPolls: List<Review> = emptyList(),
        @SerializedName(value = "pagination")
        val pagination: Pagination? = null
    )

    override fun getResponse() = mData

    /**
     * Throws a NullPointerException when the response carried no "data" object, whereas
     * getListPolls returns null instead.
     */
    fun getData() = mData!!

    fun getListPolls() =
        mData?.listPolls
}

/*
 * Wraps a paged PDF listing: the "data" key maps to Data, which pairs the entity results with
 * their pagination.
 */
package de.lanvivex.core.models.api.response.pdf

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.Pagination
import de.lanvivex.core.models.entity.pdf.PdfEntity

data class PdfListResponse(
    @SerializedName("data")
    private val mData: Data? = null
) : DefaultResponse() {

    /**
     * Type is inferred as Data; throws NullPointerException when "data" was absent.
     */
    val data
        get() = mData!!

    /**
     * Nested, so Data holds no reference to its enclosing response.
     */
    class Data(
        val results: List<PdfEntity> = emptyList(),
        val pagination: Pagination = Pagination()
    )

    /**
     * Nullable counterpart of data, for callers that must tolerate a missing payload.
     */
    override fun getResponse(): Data? = mData
}
